package com.quavatec.android.client.model;

/**
 * Name of a skill.
 */
public class SkillObj extends ServerError {
    private String name;

    public String getName() {
        return name;
    }
}
