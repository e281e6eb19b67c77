/*
 * Runs when an XML context is set up. For a JDeveloper context whose document is a configuration
 * node, it migrates the root element if the migrator says migration is needed. The migration runs
 * inside one model transaction, marks the node as migrated on success, and shows a status message
 * while it runs.
 */
package oracle.jbo.dt.jdevx.ui.config.schema;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.config.Res;

import org.w3c.dom.Element;

public class ContextSetupHook implements XmlContextSetupHook
{
  private static final String NAME_SPACE_URI = ConfigSchemaConstants.NAME_SPACE_URI;
  
  @Override
  public void setup(XmlContext xmlContext)
  {
    if( xmlContext instanceof JDevXmlContext && 
        ((JDevXmlContext)xmlContext).getIdeDocument() instanceof JdxXcfgNode )
    {
      XmlModel model   = xmlContext.getModel();
      Element  element = model.getDocument().getDocumentElement();
      // && binds tighter than ||, so a root with no namespace goes on to the migration check; only
      // a missing root or a different namespace stops here.
      if( element == null || element.getNamespaceURI() != null && 
          !isSupportedURI(element.getNamespaceURI()) ) return;
      
      ConfigMigrator migrator = null;
      
      try
      {
        // If construction throws, migrator stays null and migration is skipped.
        migrator = new ConfigMigrator();
      }
      catch( Exception e )
      {
        e.printStackTrace();
      }
    
      if( migrator != null && migrator.requiresMigration(element) )
      {
        try
        {
          showStatus(((JDevXmlContext)xmlContext).getIdeDocument().getLongLabel(), Res.getString(Res.MIGRATING));
          // Grouping the edits in one transaction lets a failed migration roll back every change
          // made so far.
          model.startTransaction("migrate:" + element.getNodeName());
          migrator.migrate(xmlContext, element);
          model.commitTransaction();
          ((JdxXcfgNode)((JDevXmlContext)xmlContext).getIdeDocument()).setMigrated(true);
        }
        catch( Exception e )
        {
          model.rollbackTransaction();
          e.printStackTrace();
        }
        finally
        {
          // Clears the status line whether migration succeeded or failed.
          showStatus("", "");
        }
      }
    }
  }

  private boolean isSupportedURI(String uri)
  {
    return NAME_SPACE_URI.equals(uri);
  }    

  private void showStatus(String fileName, String statusMessage) 
  {
     if( JdvIde.getInstance() != null )
       JdvIde.getInstance().setStatusMessage(fileName, statusMessage);
  }
}
