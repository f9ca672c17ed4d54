/*
 * Holds a uid and a list of Account entries on top of ServerError, and flattens that list into a
 * String array of account names.
 */
package com.quavatec.android.client.model;

import java.util.List;

public class AddAuthAdminObj extends ServerError{

    private int uid;//子账户uid
    private List<Account> accountList;//子账户列表

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public List<Account> getAccountList() {
        return accountList;
    }

    public String[] getAccountArray(){
        // A null list yields a zero-length array; otherwise each Account's getAccount value is
        // copied in list order.
        if(accountList==null) return new String[0];
        String[] accountArray =new String[getSize()];
        for (int i=0;i<getSize();i++){
           accountArray[i] = accountList.get(i).getAccount();
        }
        return accountArray;
    }

    public void setAccountList(List<Account> accountList) {
        this.accountList = accountList;
    }

    public int getSize(){
        // Null and empty lists both count as 0, so callers need no null check.
        if(accountList==null||accountList.size()==0) return 0;
        else return accountList.size();
    }
}
