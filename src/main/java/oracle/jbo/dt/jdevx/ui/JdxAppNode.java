package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.Iterator;

import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.IdeVetoableSubject;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.VetoObserver;
import oracle.ide.model.VetoableSubject;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * JdxAppNode is the navigator hierarchy business component application node.
 * It vetoes the renaming of children that are not java source or xml nodes.
 */
public class JdxAppNode extends JdvJpxNode
  implements VetoableSubject, VetoObserver
{

  /**
   * Creates an app node (jpx Node) for the given application
   *
   * @param url URL of the jpx xml file represented by the node
   * @param app JboApplication object associated with the node
   */
  public JdxAppNode( URL url, JboApplication app )
  {
    super( url, app );
  }

  /**
   * Initializes the Jbo project and observes our own changes.
   */
  public JdxAppNode()
  {

    // Every no-argument construction initializes the Jbo project. attach(this) then routes this
    // node's own vetoable changes into vetoableUpdate.
    JdxJboAddin.getInstance().initJboProject();
    
    // install ourselves as observer of our own changes
    attach( this );
  }

  /**
   * Provides control over node change notifications that may or may not be vetoed.
   * We only support certain changes to the navigator structure when Jbo nodes are involved.
   */
  public void vetoableUpdate( Object observed, UpdateMessage change )
    throws ChangeVetoException
  {

    int id = change.getMessageID();
    // Only rename requests can be vetoed; removal and every other message ID pass through without
    // checks.
    if ( id == UpdateMessage.CAN_REMOVE_CHILD )
    {
      // removal of a child is not vetoed
    }
    else if ( id == UpdateMessage.CAN_RENAME_CHILD )
    {
      Iterator iter = change.getModifyObjects().iterator();
      checkVetoableChangeForJboObject( iter );
    }
  }

  /**
   * Takes an iterator and goes through all of its elements, checking to see if 
   * they are of a type that cannot be operated on.  If they are then it throws
   * a ChangeVetoException.
   */
  protected void checkVetoableChangeForJboObject( Iterator iter ) throws ChangeVetoException
  {

    // we need to check all objects to see if we are being asked to change
    // a jbo object
    while ( iter.hasNext() )
    {
      Object obj = iter.next();
      // Null entries are skipped. The first entry that is neither java source nor an xml node
      // throws, which vetoes the entire rename.
      if ( obj != null )
      {
        // java source and xml nodes may be changed
        if ( JboUtil.isInstanceOf( obj, JavaSourceNode.class ) )
          continue;
        if ( JboUtil.isInstanceOf( obj, JdvXmlNode.class ) )
          continue;
        JdxLoader.throwChangeVetoExceptionWithMessage( Res.getString( Res.TWO_JPX_VETO ) );
      }
    }
  }

  /**
   * The set method for setting the data object (model) of the UI node.
   * We call the super method and add a UI listener to the application.
   */
  public void setJboObject( JboBaseObject obj )
  {
    super.setJboObject( obj );
    // The cast requires any non-null object to be a JboApplication. A listener is added on every
    // call that leaves jboObject non-null.
    if ( jboObject != null )
    {
      DtuUtil.addJboAppUIListener( ( JboApplication ) jboObject );
    }
  }

  protected Subject createSubject()
  {
    // Must be vetoable, because notifyVetoObservers casts getSubject() to VetoableSubject.
    return new IdeVetoableSubject();
  }

  public void notifyVetoObservers( Object subject, UpdateMessage change ) throws ChangeVetoException
  {
    ( ( VetoableSubject ) getSubject() ).notifyVetoObservers( subject, change );
  }
}
