#!/usr/bin/env python3
"""The growing build: compiles every source with javac, leaves out each file that fails (and, round by round,
what then fails for want of it), and writes the left-out files into pom.xml's compiler <excludes>.
Run after `mvn generate-sources`, with the class path in target/cp.txt (`mvn dependency:build-classpath
-Dmdep.outputFile=target/cp.txt`)."""
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
roots = ['src/main/java', 'stubs/java', 'target/generated-sources/r']
files = {}
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith('.java') and f.count('.') == 1:
                files[os.path.join(d, f)] = os.path.relpath(os.path.join(d, f), r)
cp = open('target/cp.txt').read().strip() + ':target/classes'
out = set()
text = {}
while True:
    todo = [f for f in files if f not in out]
    open('target/javac-files.txt', 'w').write('\n'.join(todo))
    p = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                        '-d', 'target/excl-check', '-cp', cp, '@target/javac-files.txt'],
                       capture_output=True, text=True)
    bad = {m for m in re.findall(r'^(\S+\.java):\d+: error', p.stderr, re.M) if m in files}
    print(f'{len(todo)} files, {len(bad)} failing', file=sys.stderr)
    if not bad:
        break
    out |= bad
    while True:  # what names a left-out class fails next round: leave it out now
        gone = {}
        for f in out:
            rel = files[f][:-5]
            gone.setdefault(rel.rsplit('/', 1)[-1], set()).add(rel.rsplit('/', 1)[0].replace('/', '.'))
        more = set()
        for f in files:
            if f in out:
                continue
            src = text.setdefault(f, open(f, encoding='utf-8', errors='replace').read())
            pkg = files[f].rsplit('/', 1)[0].replace('/', '.')
            for name in set(re.findall(r'\b[A-Z]\w*', src)) & gone.keys():
                if any(p == pkg or re.search(r'import\s+(static\s+)?' + re.escape(p) + r'\.(' + name + r'\b|\*)', src)
                       for p in gone[name]):
                    more.add(f)
                    break
        if not more:
            break
        out |= more
rel = sorted(files[f] for f in out)
pom = open('pom.xml').read()
body = ''.join(f'            <exclude>{r}</exclude>\n' for r in rel)
pom = re.sub(r'(<excludes>\n)(.*?)(          </excludes>)', lambda m: m.group(1) + body + m.group(3), pom, count=1, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(rel)} files left out of {len(files)}', file=sys.stderr)
