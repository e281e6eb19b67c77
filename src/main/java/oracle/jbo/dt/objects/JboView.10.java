package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;

 /**
  *
  * A View Object Class
  *
 */

public class JboView extends JboObject implements JboSecuredObject  {

protected JboAttributeList attrs = new JboAttributeList();
protected ArrayList mCriteria = new ArrayList(4);
protected boolean bVOExportedMethods = false;
protected Object jotVOExportIntf = null;
protected boolean bRowExportClientMethods = false;
protected boolean bRowExportClientLoaded = false;
private boolean mPublishToBusinessEditor = false;
protected Object jotRowExportIntf = null;
protected ArrayList rowClientMethods = new ArrayList(3);
protected ArrayList deletedRowClientMethods = new ArrayList(2);
ArrayList mExportedRowInterfaceBases = new ArrayList(1);
protected Object jotClientVOClass = null;
protected Object jotClientRowClass = null;
protected ArrayList masterLinks = new ArrayList(4);
protected ArrayList detailLinks = new ArrayList(4);
protected ArrayList deletedLinkAccessors = new ArrayList(2);
protected ArrayList linkAccessors = new ArrayList(1);
public static String VIEW_XML_SUFFIX = "xvo";

    /**
     * Sets the RowClientInterfaceMethods Collection.
     */
    public void setRowClientMethodsList(ArrayList methods) {
        // Any method in the current list that has no match in the new one is queued in
        // deletedRowClientMethods before the list is replaced. The argument must not be the
        // current list itself, because it is cleared before it is cloned.
        ArrayList expMethods = getRowClientMethodsList();
        for (int i = 0; i < expMethods.size(); i++) {
            JboMethod method = (JboMethod) expMethods.get(i);
            if (!JboMethod.hasMethodInMethodsList(method, methods))
                deletedRowClientMethods.add(method);
        }
        rowClientMethods.clear();
        rowClientMethods = null;
        // The clone is shallow: later changes to the caller's list do not reach this view, but the
        // JboMethod objects are shared.
        rowClientMethods = (ArrayList)methods.clone();
        // The row export flag stays on while either exported row methods or client row methods
        // remain. It is off only when both are empty.
        bRowExportClientMethods = getRowExportedMethodsListNoLoad().size() > 0 ||
                                    rowClientMethods.size() > 0;
        bRowExportClientLoaded = true;
        // Every method in the new list is re-owned by this view, including methods taken from
        // another object.
        for (int i = 0; i < rowClientMethods.size(); i++) {
            JboMethod meth = (JboMethod) rowClientMethods.get(i);
            meth.setObjectOwner(this);
        }
    }

    public void setMasterAssocsList(ArrayList masterLinkList) {
        notifyBeforeSet("masterLinksVector");
        // Clearing before replacing also empties any list a caller got earlier from
        // getMasterAssocsList. The argument must not be that same list, or the clone would be
        // empty.
        masterLinks.clear();
        masterLinks = null;
        masterLinks = (ArrayList)masterLinkList.clone();
        notifyAfterSetForObject("masterLinksVector", masterLinkList);
    }

    /**
     * Returns the live list, not a copy. Direct edits skip the change notifications.
     */
    public ArrayList getMasterAssocsList() {
        checkLoadResolveLinkAccessors();
        return masterLinks;
    }

    /**
     * Recurses up the super-view chain, so inherited links come first. For example, base [a] and
     * this view [b] give [a, b]. Duplicates are kept.
     */
    public ArrayList getExtendedMasterAssocsList() {
        ArrayList returnAssocs=null;
        JboView extendedVo = (JboView)getSuperObjectNoException(this); 
        if (extendedVo != null) {
            returnAssocs=extendedVo.getExtendedMasterAssocsList();
        } else {
            returnAssocs = new ArrayList();
        }
        ArrayList assocs = getMasterAssocsList();
        for (int i=0;i<assocs.size();i++) {
            returnAssocs.add(assocs.get(i));    
        }
        return returnAssocs;
    }
    
    /**
     * Returns a new array snapshot, so later adds and removes do not show in it.
     */
    public synchronized JboViewLink[] getMasterAssocs() {
        checkLoadResolveLinkAccessors();
        return (JboViewLink[])
               (JboViewLink[]) masterLinks.toArray(new JboViewLink[masterLinks.size()]);
    }
    
    /**
     * Collects associations from each entity usage and from every super entity of it. Duplicates
     * are dropped by equals, and first-seen order is kept. A null list from an entity is skipped.
     */
    public ArrayList getEntityAssocsList(boolean bIsMaster) {
        ArrayList allAssocs = new ArrayList(4);
// Get all entity object associations for all the view object entities
        ArrayList usages = getExtendedUsagesList();
        for (int i = 0; i < usages.size(); i++) {
            JboEntityUsage usage = (JboEntityUsage) usages.get(i);
            for (JboEntity eo = usage.getEntity(); eo != null; 
                    eo = (JboEntity)eo.getSuperObjectNoException(eo)) {
                ArrayList assocs;
                if (bIsMaster)
                    assocs = eo.getMasterAssocsList();
                else
                    assocs = eo.getDetailAssocsList();
                if (assocs != null) {
                    for (int j = 0; j < assocs.size(); j++) {
                        JboAssociation eoAssoc = (JboAssociation) assocs.get(j);
                        if (!allAssocs.contains(eoAssoc))
                            allAssocs.add(eoAssoc);
                    }
                }
            }
        }
        return allAssocs;
    }

    public void addMasterAssoc(JboViewLink masterLink) {
        addMasterAssoc(masterLink, false);
    }
    
    /**
     * A link already present is ignored. When bLoading is true the link is added without any
     * change notifications.
     */
    protected void addMasterAssoc(JboViewLink masterLink, boolean bLoading) {
        checkLoadResolveLinkAccessors();
        if (!masterLinks.contains(masterLink)) {
            if (!bLoading)
                notifyBeforeSet("addMasterAssoc");
            masterLinks.add(masterLink);
            if (!bLoading)
                notifyAfterSetProperty("addMasterAssoc", true, false, false, false);
        }
    }
    
    public void addMasterAssocToEntity(JboViewLink masterLink) {
        masterLink.getSrcEnd().addMasterAssocToEntity(false);
    }
    
    public void removeMasterAssoc(JboViewLink masterLink) {
        if (masterLink != null) {
            checkLoadResolveLinkAccessors();
            // Removing a link that is not in the list changes nothing and fires nothing. A master
            // link's accessor lives on its destination end.
            if (masterLinks.contains(masterLink)) {
                masterLinks.remove(masterLink);
                addDeletedLinkAccessor(masterLink, masterLink.getDstEnd(), true);
                notifyAfterSetProperty("removeMasterAssoc", true, false, false, false);
            }
        }
    }
    
    /**
     * An existing accessor is moved from linkAccessors to deletedLinkAccessors. If none exists, a
     * placeholder named after the link member is queued so the deletion is still recorded.
     */
    protected void addDeletedLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc) {
        ViewLinkAccessor la = getLinkAccessor(link, end, bSrc);
        if (la != null)
            linkAccessors.remove(la);
        else {
            la = new ViewLinkAccessor(this);
            la.setObjectOwner(this);
            String finderName = getViewLinkMemberName(link, bSrc);
            la.setName(finderName);
        }
        deletedLinkAccessors.add(la);
    }
    
    public void removeViewLinkAccessor(String finderName, JboViewLink link, JboViewLinkEnd end) {
        notifyBeforeSet("removeViewLinkAccessor");
        ViewLinkAccessor la = getLinkAccessor(link, end, false);
        if (la != null)
            linkAccessors.remove(la);
        else {
            // The placeholder also carries the link and end, which addDeletedLinkAccessor does not
            // set.
            la = new ViewLinkAccessor(this);
            la.setObjectOwner(this);
            la.setName(finderName);
            la.link = link;
            la.end = end;
        }
        deletedLinkAccessors.add(la);
        notifyAfterSetProperty("removeViewLinkAccessor", true, false, false, false);
    }
    
    /**
     * Same replace rules as setMasterAssocsList. The argument must not be the current detail list.
     */
    public void setDetailAssocsList(ArrayList detailLinkList) {
        notifyBeforeSet("detailLiksList");
        detailLinks.clear();
        detailLinks = null;
        detailLinks = (ArrayList)detailLinkList.clone();
        notifyAfterSetForObject("detailLinksList", detailLinkList);
    }
    
    public ArrayList getDetailAssocsList() {
        checkLoadResolveLinkAccessors();
        return detailLinks;
    }
    
    public ArrayList getExtendedDetailAssocsList() {
        ArrayList returnAssocs=null;
        JboView extendedVo = (JboView)getSuperObjectNoException(this); 
        if (extendedVo != null) {
            returnAssocs=extendedVo.getExtendedDetailAssocsList();
        } else {
            returnAssocs = new ArrayList();
        }
        ArrayList assocs = getDetailAssocsList();
        for (int i=0;i<assocs.size();i++) {
            returnAssocs.add(assocs.get(i));    
        }
        return returnAssocs;
    }
    
    public synchronized JboViewLink[] getDetailAssocs() {
        checkLoadResolveLinkAccessors();
        return (JboViewLink[])
               (JboViewLink[]) detailLinks.toArray(new JboViewLink[detailLinks.size()]);
    }
    
    public void addDetailAssoc(JboViewLink detailLink) {
        addDetailAssoc(detailLink, false);
    }
    
    protected  void addDetailAssoc(JboViewLink detailLink, boolean bLoading) {
        checkLoadResolveLinkAccessors();
        if (!detailLinks.contains(detailLink)) {
            if (!bLoading)
                notifyBeforeSet("addDetailAssoc");
            detailLinks.add(detailLink);
            if (!bLoading)
                notifyAfterSetProperty("addDetailAssoc", true, false, false, false);
        }
    }
    
    public void removeDetailAssoc(JboViewLink detailLink) {
        if (detailLink != null) {
            checkLoadResolveLinkAccessors();
            if (detailLinks.contains(detailLink)) {
                detailLinks.remove(detailLink);
                // For a detail link, the accessor is looked up on the source end.
                addDeletedLinkAccessor(detailLink, detailLink.getSrcEnd(), false);
                notifyAfterSetProperty("removeDetailAssoc", true, false, false, false);
            }
        }
    }
    
    public static String getImageLoc() {
        return "viewObject.png";
    }

    public String getImageLoc(boolean bOpen) {
        return getImageLoc();
    }

    public static String getTypeName() {
        return Res.getString(144);
    }

    public String getObjectTypeName() {
        return getTypeName();
    }

    protected void addStructurePaneNodes(SysStructureNode topNode) {
        // Child nodes are built only for a loaded object. The superclass nodes are added in either
        // case.
        if (isLoaded()) {
            SysStructureNode propNode = addChildStructureNode(topNode, Res.getString(114), 31);
            int i;
            for (i = 0; i < attrs.size(); i++) {
                JboAttribute attr = (JboAttribute) attrs.get(i);
                addChildStructureNode(propNode, attr.getName(), attr, attr.getImageLoc(false), 3,
                                      attr.getObjectTypeName());
            }
            checkLoadResolveLinkAccessors();
            if (masterLinks.size() > 0 || detailLinks.size() > 0) {
                // The links node is added first and removed again if no link end has an exposed
                // accessor. Detail links show their source end and master links show their
                // destination end.
                propNode = addChildStructureNode(topNode, Res.getString(116), 31);
                boolean bHasNoChildren = true;
                for (i = 0; i < detailLinks.size(); i++) {
                    JboViewLinkEnd assocEnd = 
                        ((JboViewLink)detailLinks.get(i)).getSrcEnd();
                    if (assocEnd.isExposedAccessor()) {
                        addChildStructureNode(propNode, assocEnd.getName(), assocEnd, assocEnd.getImageLoc(false),
                                      3, 
                                      JboAssociationEnd.getTypeName());
                        bHasNoChildren = false;
                    }
                }
                for (i = 0; i < masterLinks.size(); i++) {
                    JboViewLinkEnd assocEnd = 
                        ((JboViewLink)masterLinks.get(i)).getDstEnd();
                    if (assocEnd.isExposedAccessor()) {
                        addChildStructureNode(propNode, assocEnd.getName(), assocEnd, assocEnd.getImageLoc(false),
                                      3, 
                                      JboAssociationEnd.getTypeName());
                        bHasNoChildren = false;
                    }
                }
                    
                if (bHasNoChildren)
                    topNode.getChildList().remove(propNode);
            }
            VariableManager varMgr = getVariableManager();
            if (varMgr != null) {
                Variable[] vars = varMgr.getDeclaredVariables();
                if (vars != null && vars.length > 0) {
                    boolean bBindVars = false;
                    // The first pass only checks whether any bind variable exists, so the group
                    // node is never created empty.
                    for (int j = 0; j < vars.length; j++) {
                    if (JboVariableHelper.isBindVariable(vars[j])) {
                        bBindVars = true;
                        break;
                        }
                    }
                    if (bBindVars) {
                    propNode = addChildStructureNode(topNode, Res.getString(326), 31);
                    for (int j = 0; j < vars.length; j++) {
                        if (JboVariableHelper.isBindVariable(vars[j]))
                            addChildStructureNode(propNode, vars[j].getName(), null, "attribute.png",
                                              3, Res.getString(327));
                        }
                    }
                }
            }
            if (mCriteria != null && mCriteria.size() > 0) {
                SysStructureNode critNode = 
                    addChildStructureNode(topNode, Res.getString(115), 
                                          31);
                for (i = 0; i < mCriteria.size(); i++) {
                    JboViewCriteria vcr = (JboViewCriteria) mCriteria.get(i);
                    addChildStructureNode(critNode, vcr.getName(), vcr, vcr.getImageLoc(false),
                                          3, vcr.getObjectTypeName());
                }
            }
        }
        super.addStructurePaneNodes(topNode);
    }

    public void addMiddleTierDeployFiles(SysStructureNode fileNode) {
        super.addMiddleTierDeployFiles(fileNode);
        if (isCollClassGenerated())
            addFileStructureNode(fileNode, getCollJavaFileURL(), 
                                 Res.getString(314));
        if (isClassGenerated())
            addFileStructureNode(fileNode, getJavaFileURL(), 
                                 Res.getString(316));
        if (isDefClassGenerated())
            addFileStructureNode(fileNode, getDefJavaFileURL(), 
                                 Res.getString(315));
        // The SDO schema file is listed for generic SDO too. The interface and implementation
        // files appear only for the non-generic form.
        if (isSDOGenerated()) {
            if(!isSDOGeneric()) {
                addFileStructureNode(fileNode, getSDOJavaFileURL(), 
                                     Res.getString(319));
                addFileStructureNode(fileNode, getSDOImplJavaFileURL(), 
                                     Res.getString(320));
                if(isServiceWarningsEnabled()) {
                     addFileStructureNode(fileNode, getSDOWrapperJavaFileURL(), 
                                          Res.getString(321));
                     addFileStructureNode(fileNode, getSDOWrapperImplJavaFileURL(), 
                                          Res.getString(322));
                }
            }
            addFileStructureNode(fileNode, getSDOSchemaFileURL(),Res.getString(323));

        }

        boolean bCollExportNeeded = hasVOExportedMethods();
        if (bCollExportNeeded) {
            URL voExportIntfURL = getVOExportIntfFileURL(true);
            // Export interface files are listed only when they already exist on disk.
            if (voExportIntfURL != null && SysIde.getInstance().fileExists(voExportIntfURL))
                addFileStructureNode(fileNode, voExportIntfURL, 
                                     Res.getString(313), false);
        }
        boolean bRowExportNeeded = isExportRowInterfaceNeeded();
        if (bRowExportNeeded) {
            URL rowExportIntfURL = getRowExportIntfFileURL(true);
            if (rowExportIntfURL != null && SysIde.getInstance().fileExists(rowExportIntfURL)) {
                addFileStructureNode(fileNode, rowExportIntfURL, 
                                     Res.getString(312), false);
            }
        }
        if (isMsgBundleClassGenerated())
            addFileStructureNode(fileNode, getMsgBundleJavaFileURL(), Res.getString(325));

        // This uses the stored flag bVOExportedMethods, while the VO export check above calls
        // hasVOExportedMethods().
        boolean bClientNeeded = isCollClassGenerated() && bVOExportedMethods;
        boolean bClientRowNeeded = 
            isClassGenerated() && 
            (bRowExportClientMethods || mExportedRowInterfaceBases.size() > 0);
        // Client proxy files are never listed for AMC objects. Otherwise each one is listed only
        // if it exists on disk.
        if (!JboUtil.isAMCObject(this) && (bClientNeeded || bClientRowNeeded)) {
            URL clientFileURL = getClientVOFileURL();
            URL clientRowFileURL = getClientRowFileURL();
            bClientNeeded &= SysIde.getInstance().fileExists(clientFileURL);
            bClientRowNeeded &= SysIde.getInstance().fileExists(clientRowFileURL);
            if (bClientNeeded) {
                addFileStructureNode(fileNode, clientFileURL, 
                                     Res.getString(318), false);
            }
            if (bClientRowNeeded) {
                addFileStructureNode(fileNode, clientRowFileURL, 
                                     Res.getString(317), false);
            }
        }
    }

    public String getXMLSuffix() {
        return getObjectXMLSuffix();
    }
    
    public static String getObjectXMLSuffix() {
        // The shared base suffix is returned while old extensions are in use. Otherwise
        // VIEW_XML_SUFFIX is returned.
        return bUseOldExtensions ? 
            JboBaseObject.getObjectXMLSuffix() : VIEW_XML_SUFFIX;
    }
    
    protected void upgradeAll() throws Exception {
        // The Java source is marked dirty before the superclass upgrade runs. The cached class
        // references are dropped only after that upgrade returns.
        bJavaDirty = true;
        super.upgradeAll();
        upgradeAllRemoveJotPointers();
    }
    
    protected void upgradeAllRemoveJotPointers() {
        super.upgradeAllRemoveJotPointers();
        // These hold cached references to the client and export interface classes. Nulling them
        // forces them to be looked up again after an upgrade.
        jotClientVOClass = null;
        jotClientRowClass = null;
        jotVOExportIntf = null;
        jotRowExportIntf = null;
        cleanExportJotAfterUpgrade();
    }

 /**
  * determine whether the VO should be shown in the business editor.
  */
    public boolean shouldPublishToBusinessEditor() {
        return mPublishToBusinessEditor;
    }
 /**
  * Sets whether the VO should be shown in the business editor.
  *  @param publishtobusinessEditor Boolean flag to set the VO to be shown in the business editor
  */
    public void setPublishToBusinessEditor(boolean publishtobusinessEditor) {
        mPublishToBusinessEditor = publishtobusinessEditor;
    }
}
