/*
 * A ServerError subtype holding a list of TemplateObj items, an admin user name and a paid flag,
 * with helpers that read names, size and items from the list.
 */
package com.quavatec.android.client.model;

import java.util.List;

public class SendTemplateObj extends ServerError {

    private List<TemplateObj> templateList;
    private String adminUsername;
    private boolean isPaid;

    public List<TemplateObj> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<TemplateObj> templateList) {
        this.templateList = templateList;
    }

    public String getAdminUsername() {
        return adminUsername;
    }

    public void setAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    /**
     * Returns an array aligned with the list, so name i belongs to getPos(i); a null or empty list
     * gives a zero-length array.
     */
    public String[] getTemplateNames() {
        if (templateList == null || templateList.size() == 0) {
            return new String[0];
        }
        String[] result = new String[templateList.size()];
        for (int i = 0; i < templateList.size(); i++) {
            result[i] = templateList.get(i).getName();
        }
        return result;
    }

    public int getSize(){
        return templateList.size();
    }

    /**
     * Returns null instead of throwing for a position at or past the end.
     */
    public TemplateObj getPos(int pos) {
        if(pos<templateList.size()){
            return templateList.get(pos);
        }
        return null;
    }
}
