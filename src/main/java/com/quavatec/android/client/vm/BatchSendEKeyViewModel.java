/*
 * Holds the selection state for a screen with three tabs (positions 0, 1 and 2), each with its own
 * list of key groups and a parallel list of each group's locks. Every getter and setter works on
 * the tab chosen by setTabPos, so the caller must set the tab before it reads or writes the lists.
 * The id builders then split the current tab's selection into two bracketed, comma-separated
 * strings. One string holds the groups whose locks are all chosen, and the other holds the chosen
 * locks of groups that are only partly chosen.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.VirtualKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchSendEKeyViewModel extends BaseViewModel {
    private int tabPos;
    /**
     * Maps a tab position to its groups; position i of a tab's list lines up with position i of
     * the same tab's list in groupLockMap.
     */
    private Map<Integer,ArrayList<AuthAdminGroupObj>> groupMap;
    private Map<Integer,ArrayList<List<VirtualKey>>> groupLockMap;
    private int xWidth;

    public BatchSendEKeyViewModel(Application application) {
        super(application);
        tabPos=0;
        groupMap = new HashMap<>();
        groupLockMap = new HashMap<>();
        // All three tabs start with empty lists, so the getters return null only for a tab
        // position outside 0 to 2.
        groupMap.put(0,new ArrayList<>());
        groupMap.put(1,new ArrayList<>());
        groupMap.put(2,new ArrayList<>());
        groupLockMap.put(0,new ArrayList<>());
        groupLockMap.put(1,new ArrayList<>());
        groupLockMap.put(2,new ArrayList<>());
    }


    /**
     * Replaces both lists of the current tab only; the other tabs keep their data.
     */
    public void clearLockData(){
        groupLockMap.put(tabPos,new ArrayList<>());
        groupMap.put(tabPos,new ArrayList<>());
    }

    @Override
    public void loadData(boolean showLoadingUI) {

    }

    public int getTabPos() {
        return tabPos;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }

    public ArrayList<AuthAdminGroupObj> getGroupList() {
        return groupMap.get(tabPos);
    }

    public void setGroupList(ArrayList<AuthAdminGroupObj> groupList) {
        this.groupMap.put(tabPos,groupList);
    }

    public ArrayList<List<VirtualKey>> getGroupLockList() {
        return groupLockMap.get(tabPos);
    }

    public void setxWidth(int xWidth) {
        this.xWidth = xWidth;
    }

    public int getxWidth() {
        return xWidth;
    }

    public void setGroupLockList(ArrayList<List<VirtualKey>> groupLockList) {
        this.groupLockMap.put(tabPos,groupLockList);
    }

    /**
     * Adds up each group's checked-lock count on the current tab, so two groups with 2 and 3
     * checked locks give 5; an unset or empty tab gives 0.
     */
    public int getSelectCount(){
        int count= 0;
        ArrayList<AuthAdminGroupObj> groupObjs=groupMap.get(tabPos);
        if(groupObjs==null||groupObjs.size()==0){
            return count;
        }
        for (AuthAdminGroupObj obj:groupObjs){
            int checkNum=obj.getCheckLockNum();
            count+=checkNum;
        }
        return count;
    }

    /**
     * Both lists of the current tab must exist and be the same length, because lockObjs.get(i) is
     * read for every group index.
     */
    public String getGroupIdList(){
        ArrayList<AuthAdminGroupObj> groupObjs=groupMap.get(tabPos);
        ArrayList<List<VirtualKey>> lockObjs=groupLockMap.get(tabPos);
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append('[');

        for (int i=0;i<groupObjs.size();i++){
            AuthAdminGroupObj obj=groupObjs.get(i);
            int checkNum=obj.getCheckLockNum();
            int allNum=lockObjs.get(i).size();
            // A group counts as whole when it has no locks and is itself checked, or when every
            // one of its locks is checked: 3 locks with 3 checked adds its id, 3 locks with 2
            // checked does not.
            if((allNum==0&&obj.isCheck())||(allNum>0&&checkNum==allNum)){
                stringBuilder.append(obj.getKeyGroupId());
                stringBuilder.append(',');
            }
        }
        // Length above 1 means at least one id followed by a comma, so that last comma becomes the
        // closing bracket, giving "[7,9]"; otherwise the result is "[]".
        if(stringBuilder.length()>1){
            stringBuilder.replace(stringBuilder.length()-1,stringBuilder.length(),"]");
        }else{
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public String getLockIdList(){
        ArrayList<AuthAdminGroupObj> groupObjs=groupMap.get(tabPos);
        ArrayList<List<VirtualKey>> lockObjs=groupLockMap.get(tabPos);
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append('[');
        for (int i=0;i<groupObjs.size();i++){
            int checkNum=groupObjs.get(i).getCheckLockNum();
            int allNum=lockObjs.get(i).size();
            // Skips groups whose locks are all checked, since getGroupIdList already sends them by
            // group id; groups with no locks are skipped here too.
            if(checkNum>=allNum)
                continue;
            // Only partly chosen groups reach this point, so 2 checked out of 3 locks adds those 2
            // lock ids.
            for(VirtualKey key:lockObjs.get(i)){
                if(key.isCheck()){
                    stringBuilder.append(key.getLockId());
                    stringBuilder.append(',');
                }
            }
        }
        if(stringBuilder.length()>1){
            stringBuilder.replace(stringBuilder.length()-1,stringBuilder.length(),"]");
        }else{
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

}
