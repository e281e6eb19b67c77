package oracle.jbo.dt.jdevx.ui;

import java.util.Iterator;

import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.IdeVetoableSubject;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.VetoObserver;
import oracle.ide.model.VetoableSubject;
import oracle.jbo.dt.jdevx.JdvAppNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * JdxAppContainerNode is a navigator hierarchy business component application node
 * that vetoes the renaming of children that are not java source or xml nodes.
 */
public class JdxAppContainerNode extends JdvAppNode
  implements VetoableSubject, Observer, VetoObserver
{

  /**
   * Unlike JdxAppNode, this constructor neither initializes the Jbo project nor attaches itself as
   * an observer.
   */
  public JdxAppContainerNode()
  {
  }

  /** Does nothing.
   */
  public void update( Object observed, UpdateMessage change )
  {
  }

  // implementation of VetoObserver interface methods

  public void vetoableUpdate( Object observed, UpdateMessage change )
    throws ChangeVetoException
  {

    // Only rename requests can be vetoed; removal and every other message ID pass through.
    int id = change.getMessageID();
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
   * We need to add UI listener the first time we get the JboApplication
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
