package oracle.jbo.dt.jdevx.ui;

import java.net.URL;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.ide.vcs.VCSManager;
import oracle.jbo.dt.migrate.ElementMigrator;
import oracle.jbo.dt.migrate.MigratorFactory;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Element;

/**
 * JdxContextSetupHook is an xml model setup hook.  Its purpose
 * is to migrate older business components xml files on the fly when they
 * are opened.  For documents whose root element is in the
 * "http://xmlns.oracle.com/bc4j" namespace, we look for a migrator for the
 * element and if none is found, we bypass the content.
 * If the migration fails, we message the user in the status log.
 */
public class JdxContextSetupHook implements XmlContextSetupHook
{

  public JdxContextSetupHook()
  {
  }

  /**
  * Set up 'context' - that is, migrate its document if a migrator exists.
  * A read-only document under version control is checked out first.
  * @param context the XmlContext to set up. NOT NULL.
  */
  public void setup( XmlContext context )
  {
    // Only documents whose root element is in the bc4j namespace are migrated. A missing root or a
    // missing namespace returns with no change.
    Element element = context.getModel().getDocument().getDocumentElement();

    // Return if this is a non-XML document
    if ( element == null ) return;

    // Perform custom migration functionality here
    if ( element.getNamespaceURI() == null ) return;

    // Return if this is not a BC4J XML file
    if ( !element.getNamespaceURI().equals( "http://xmlns.oracle.com/bc4j" ) ) return;

    try
    {
      ElementMigrator migrator = null;

      if ( context instanceof JDevXmlContext )
      {//set project for later use for MigratorFactory class
        MigratorFactory.setCurrentProject( ( ( JDevXmlContext ) context ).getProject() );
      }

      // Look for the Migrator that handles this element
      migrator = MigratorFactory.findMigrator( element );
      if ( migrator == null ) return;
    
      // A read-only document is checked out only when the VCS manager allows it. A failed checkout
      // logs a warning with the file path and stops. A document that cannot be checked out falls
      // through and is skipped by the read-only test below.
      if( context.getModel().isReadOnly() )
      {// when read-only, let us try to check it out
        String fileName = null;
        if ( context instanceof JDevXmlContext &&
          ( ( JDevXmlContext ) context ).getIdeDocument()!=null )
        {
          URL docUrl = ( ( JDevXmlContext ) context ).getIdeDocument().getURL();
          fileName=( ( JDevXmlContext ) context ).getIdeDocument().getURL().getPath();
          if( VCSManager.getVCSManager() != null &&
                  VCSManager.getVCSManager().canCheckOut(docUrl) )
          {//when under VC control, let's try to check it out
            boolean checkedout = 
              VCSManager.getVCSManager().checkOut( new URL[]{( ( JDevXmlContext ) context ).getIdeDocument().getURL()} );
            if( !checkedout )
            {
              if ( fileName != null )
              {
                Object[] args = new Object[]{fileName};
                String Msg = Res.format( Res.READ_ONLY_FILE_ERROR2, args);
                LogUtil.getLogger().warning(Msg);
              }
              return;
            }
          }
        }
      }

      // Now start the transaction and perform the migration
      if ( !context.getModel().isReadOnly() )
      {
        // The read-only state is checked again after a possible checkout. The transaction label is
        // "migrate: " plus the root name, for example "migrate: Entity". The commit happens only
        // after migrate returns.
        context.getModel().startTransaction( "migrate: " + element.getNodeName() );
        // Now migrate here
        migrator.migrate( context, element );
        context.getModel().commitTransaction();
      }    
    }
    catch ( XmlCommitException xe )
    {
      // Both catch blocks are handled identically by handleException.
      handleException( xe, context );
    }
    catch ( Exception e )
    {
      handleException( e, context );
    }
  }

  // Handle Exception happened during migration
  private void handleException( Exception e, XmlContext context )
  {
    // Rolls back only while a transaction is still open, so a failure before startTransaction or
    // after the commit rolls nothing back.
    if ( context.getModel().isInTransaction() )
    {
      context.getModel().rollbackTransaction();
    }

    // Report failure to the user
    e.printStackTrace();

    Object[] args =
    {

      e.getClass().getName()
    };
    // The status log gets the exception class name first, then its message only when that is
    // non-null.
    SysIde.getInstance().addStatusLogMessage( Res.format( Res.MIGRATION_ERROR, args ) );
    if ( e.getMessage() != null )
    {
      SysIde.getInstance().addStatusLogMessage( e.getMessage() );
    }
  }
}
