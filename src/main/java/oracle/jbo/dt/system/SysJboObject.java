package oracle.jbo.dt.system;

import java.net.URL;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.XMLOutputStream;

/**
 * A user interface object that maintains information as a node in the structure
 * pane of the IDE system. Each such object will have its own java bean
 * representation that enforces the Externalizable interface.
 * An instance of this interface is returned when using the <CODE>getSystemObject</CODE>
 * of the object listed below. This interface should be considered read-only since
 * it is linked to the actual models used by the IDE.
 * 
 * <UL COMPACT>
 * <LI>JboApplication</LI>
 * <LI>JboProject</LI>
 * <LI>JboXmlDocument</LI>
 * <LI>JboEntityObject</LI>
 * <LI>JboViewObject</LI>
 * <LI>JboDataControl</LI> 
 * <LI>JboSupportObject</LI>
 * <LI>JboViewEntityLink</LI>
 * <LI>JboValidationRule</LI>
 * <LI>JboAssociationObject</LI>
 * <LI>JboViewObjectAccessor</LI>
 * <LI>JboEntityUsage</LI>
 * <LI>JboViewLinkDefinition</LI>
 * </UL>
 * 
 * Note that this interface is not guaranteed to be stable across releases.
 * <P>
 * @see JboBaseObject
 */
public interface SysJboObject 
{
  /**
   * getObject returns whatever setObject last stored.
   */
  public void setObject( JboBaseObject jboObject );
  public JboBaseObject getObject();
  public void init();
  public void resetObject();
  public void closeObject();
  public void expandJboNode();
  public void preRenameNode();
  public void postRenameNode();
  /**
   * Rename by plain name. The overload below renames by old and new URL.
   */
  public void renameNode(String newName);
  public void renameNode(URL oldURL, URL newURL);
  public void renameFile(Object jFile, URL newURL);
  public boolean renameJavaFiles();
  /**
   * Writing declares DefPersistenceException. readContents declares no checked exception.
   */
  public void writeContents(DefWriter writer) throws DefPersistenceException;
  public void readContents(DefElement elt);
  public void loadDoneCopyTo(SysJboObject newObject);
  public void createJboNode(boolean bAdd, boolean bLoading );
  /**
   * The begin, finish and abort transaction methods form a set. Only begin takes an id.
   */
  public void beginIdeTransaction(String id);
  public void finishIdeTransaction();
  public void abortIdeTransaction();
  public void setJboNodeParent();
  public void createXMLNode(boolean isNew);
  public void movePackageNode(JboPackage newParent);
  public void createXcfgNode(boolean isNew);
  public Object getJboNode(boolean isAddOp);
  public Object getClientNode();
  public void setJboNode(Object newNode);
  public void jboNodeLoad();
  public boolean hasXmlNode();
  public boolean isSourceControlled();
  public boolean sourceControlCheckOut();
  public void objectReloaded(JboBaseObject newObject);
  /**
   * The XMLOutputStream returned here is the type that postXMLSave and abortXMLSave take back.
   */
  public XMLOutputStream preXMLSave(URL url);
  public void postXMLSave(XMLOutputStream os, URL url);
  public void abortXMLSave(XMLOutputStream os);
  public void saveObject();
  public void removeObjectFiles(boolean byNamePrefix);
  public void removeObjectNode();
  public void refreshIdeStructurePane();
  public void loadResolveReferencesXML();
  public void loadDoneXML();
  public void loadXMLChildNodes();
  public void removeChildNode(JboBaseObject child);
  public Object findJavaFile(Object jProject, URL nodeURL);
  /**
   * bRecurse is passed separately from bEnable, so enabling can be limited to this node.
   */
  public void setJboNodeUpdateEnable(boolean bEnable, boolean bRecurse);
  public void addStructurePaneFileNodes(SysStructureNode sNode);
  public void removeOldPackageNode();
  public void resetXMLNode();
  /**
   * Paired with removeFileObserver below. Neither takes an argument.
   */
  public void addFileObserver();
  public void removeFileObserver();
}
