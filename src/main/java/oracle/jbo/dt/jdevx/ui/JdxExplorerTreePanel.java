/*
 * Extends the business components tree panel so that right-clicking a file node shows the IDE
 * navigator's context menu for that file, and so that a file node can be dragged out of the tree.
 * The constructor registers the panel as the drag gesture listener on the inner tree component. A
 * recognized gesture wraps the explorer's context in a TransferableContext and starts a
 * copy-or-move drag. While the menu is being shown, the static structure-menu flag on JdxExplorer
 * is set, and a finally block always clears it, even on failure.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.jbo.dt.ui.main.bced.BceDefTree;
import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jbo.dt.ui.main.bced.BceTreePanel;

/**
 * The explorer tree panel
 */
class JdxExplorerTreePanel extends BceTreePanel
    implements DragSourceListener, DragGestureListener
{
  JdxExplorer explorer = null;

  public JdxExplorerTreePanel( JdxExplorer exp,
                               BceDefTree  myTree)
  {
    super( myTree);
    explorer = exp;
    createDragSource();
  }

  /**
   * The file's URL is turned into an IDE Element, and the navigator's menu is shown with that
   * element as the selection and the navigator as the view. With no navigator window it falls back
   * to the inherited menu; a null node or menu shows nothing, and any Throwable is only printed.
   */
  protected void showFileMenu( BceFileNode object,
                               MouseEvent  e)
  {
    try
    {
      // mark as structure context menu
      JdxExplorer.bStructureContextMenu = true;
      URL fileURL = object.getFileURL();
      Element node = NodeFactory.findOrCreate( fileURL);
      if (node != null)
      {
        NavigatorWindow navWin =
          NavigatorManager.getWorkspaceNavigatorManager().getNavigatorWindow();
        if (navWin != null)
        {
          ContextMenu menu = navWin.getContextMenu();
          if (menu != null)
          {
            // create context for MVC menu support
            Context context = explorer.getContext( e);
            // set the selected node
            Element sel[] = {node};
            // A one-element selection makes the menu's actions apply to this file alone.
            context.setSelection( sel);
            // set source view to be the navigator window
            context.setView( navWin);
            // show the context menu
            menu.show( context);
          }
        }
        else
          super.showFileMenu( object, e);
      }
    } catch (Throwable ex) { ex.printStackTrace(); }
    finally
    {
      // unmark as structure context menu
      JdxExplorer.bStructureContextMenu = false;
    }
  }

  private void createDragSource( )
  {
	  // We register with the default DragSource
	  DragSource dragSource = DragSource.getDefaultDragSource();
	  // Gestures on the tree may start either a copy or a move, and they are delivered to
	  // dragGestureRecognized.
	  dragSource.createDefaultDragGestureRecognizer(tree.getTree(),
	    DnDConstants.ACTION_COPY_OR_MOVE, this);
   }
   
   public void dragGestureRecognized( DragGestureEvent event )
   {
	  // ignore gestures in which the mouse has left the tree
	  Iterator iterator = event.iterator();
	  // One MOUSE_EXITED event anywhere in the gesture's events is enough to cancel the drag.
	  while( iterator.hasNext() )
	  {
	      MouseEvent mouseEvent = (MouseEvent)iterator.next();
	    if (mouseEvent.getID() == MouseEvent.MOUSE_EXITED)
	        return;
	  }
	  // make sure we are only dragging a file from the explorer tree
          Object selObject = tree.getSelectedUserObject();
	  // Only a file node can be dragged; an empty selection or any other node type starts nothing.
	  if (selObject != null && selObject instanceof BceFileNode)
	  {
	    // wrap the current context in an oracle.ide.datatransfer.TransferableContext
            Context context = explorer.getContext( event);
            Transferable transferable = new TransferableContext( context );
    	    DragSource dragSource = DragSource.getDefaultDragSource();
	    // If the drag cannot start, the InvalidDnDOperationException is swallowed and the gesture
	    // has no effect.
	    try
	    { dragSource.startDrag(event, null, transferable, this); }
	    catch( InvalidDnDOperationException idoe )
	    {}
	  }
   }
   
   /**
    * These drag source callbacks are left empty; this panel gives no drag feedback and does no
    * cleanup after the drop.
    */
   public void dragEnter(DragSourceDragEvent event)
   {
   }
   
   public void dragOver(DragSourceDragEvent event)
   {
   }
   
   public void dropActionChanged(DragSourceDragEvent event)
   {
   }
   
   public void dragDropEnd(DragSourceDropEvent event)
   {
   }
   
   public void dragExit(DragSourceEvent event)
   {
   }


}
