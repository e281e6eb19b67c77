/*
 * Fans editor lifecycle notifications out to registered JeoEditorListener instances. Each dispatch
 * method takes the array from getListenersCopy and the count numListeners kept by the base
 * multicaster. It builds one JeoEditorEvent with the edited object as source and id 0, then hands
 * that same event to every non-null listener in order. Creation differs from the rest, because it
 * stops at the first listener that returns an editor. Nothing is sent when the object is null or
 * no listener is registered.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import java.util.EventListener;

import oracle.ide.view.View;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEventMulticaster;

public class JeoEditorMulticaster extends JboEventMulticaster {

   /**
    * Supplies arrays typed as JeoEditorListener, matching the casts made in every dispatch loop
    * below.
    */
   @Override
   protected  EventListener[] allocChangeListener( int size ) {
     return new JeoEditorListener[ size ];
   }

   /**
    * Asks listeners in order to build an editor for obj and returns the first non-null result;
    * later listeners are not consulted. Returns null when obj is null, when no listener is
    * registered, or when every listener declines.
    */
   public JeoBaseEditor dispatchCreateEditor(View editorView, JboBaseObject obj) {
     EventListener[] listenersCopy = getListenersCopy();
     int count = numListeners;

     if( obj != null && count > 0 ) {
       // Only creation passes the view; editor and page are null in this event.
       JeoEditorEvent event = new JeoEditorEvent(obj, 0, editorView, null, null);
       for( int i = 0; i < count; ++i) {
         if( listenersCopy[i] != null ) {
           JeoBaseEditor ed = ((JeoEditorListener)listenersCopy[i]).createEditor( event );
           if( ed != null ) {
             return ed;
           }
         }
       }
     }
     return null;
   }

   public void dispatchInitEditor(JboBaseObject obj,
                                  JeoBaseEditor ed ) {
     EventListener[] listenersCopy = getListenersCopy();
     int count = numListeners;

     if( obj != null && count > 0) {
       // One event object is shared by all listeners, so a change one listener makes through its
       // setters is seen by the listeners after it.
       JeoEditorEvent event = new JeoEditorEvent(obj, 0, ed, null);
       for( int i = 0; i < count; ++i) {
         if( listenersCopy[i] != null )
           ((JeoEditorListener)listenersCopy[i]).initEditor( event );
       }
     }
   }

   public void dispatchOpenEditor(JboBaseObject obj,
                                  JeoBaseEditor ed ) {
     EventListener[] listenersCopy = getListenersCopy();
     int count = numListeners;

     if( obj != null && count > 0) {
       JeoEditorEvent event = new JeoEditorEvent(obj, 0, ed, null);
       for( int i = 0; i < count; ++i) {
         if( listenersCopy[i] != null )
           ((JeoEditorListener)listenersCopy[i]).openEditor( event );
       }
     }
   }

   public void dispatchCloseEditor(JboBaseObject obj,
                                   JeoBaseEditor ed ) {
     EventListener[] listenersCopy = getListenersCopy();
     int count = numListeners;

     if( obj != null && count > 0) {
       JeoEditorEvent event = new JeoEditorEvent(obj, 0, ed, null);
       for( int i = 0; i < count; ++i) {
         if( listenersCopy[i] != null )
           ((JeoEditorListener)listenersCopy[i]).closeEditor( event );
       }
     }
   }

   /**
    * Unlike the editor-level dispatches, the two page dispatches put the page into the event
    * alongside the editor.
    */
   public void dispatchEnterPage(JboBaseObject obj,
                                 JeoBaseEditor ed,
                                 JeoEditorPage pg ) {
     EventListener[] listenersCopy = getListenersCopy();
     int count = numListeners;

     if( obj != null && count > 0) {
       JeoEditorEvent event = new JeoEditorEvent(obj, 0, ed, pg);
       for( int i = 0; i < count; ++i) {
         if( listenersCopy[i] != null )
           ((JeoEditorListener)listenersCopy[i]).enterPage( event );
       }
     }
   }

   public void dispatchLeavePage(JboBaseObject obj,
                                 JeoBaseEditor ed,
                                 JeoEditorPage pg ) {
     EventListener[] listenersCopy = getListenersCopy();
     int count = numListeners;

     if( obj != null && count > 0) {
       JeoEditorEvent event = new JeoEditorEvent(obj, 0, ed, pg);
       for( int i = 0; i < count; ++i) {
         if( listenersCopy[i] != null )
           ((JeoEditorListener)listenersCopy[i]).leavePage( event );
       }
     }
   }

}
