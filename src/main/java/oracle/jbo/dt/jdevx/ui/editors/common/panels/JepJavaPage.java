/*
 * Builds an editor page that shows a Java-classes header above its classes panel, and refills that
 * panel from the edited object's structure file nodes. The constructor runs init, which builds the
 * layout once and wires the header's toolbar with this page as its action listener. List selection
 * events go through valueChanged, which blocks re-entry and then calls overridable hooks before
 * updateSelection.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.panels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecJavaClasses;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;

public class JepJavaPage extends JeoEditorPage
   implements DtcActionListener, ListSelectionListener
{
   /**
    * Built in init; refreshPanel uses it without a null check.
    */
   protected JecJavaClasses mClassesHeader = null;
   /**
    * True while valueChanged is handling an event, so selections changed by the hooks or
    * updateSelection do not start a nested pass.
    */
   boolean bInListSelect = false;

   public JepJavaPage(JeoBaseEditor editor)
   {
      super(editor);
      try
      {
         init();
      }
      catch(Exception ex)
      {
         // Errors from init are only printed, so a failed init can leave the page without its
         // header.
         ex.printStackTrace();
      }
   }

   protected void init() throws Exception
   {
      setPageLayout();

      // The guard stops a second init call from adding a second container.
      if (mClassesHeader == null)
      {
         mClassesHeader = new JecJavaClasses(this);
         mClassesHeader.setPageHeader(true);
         TransparentPanel container = new TransparentPanel();
         container.setLayout(new BorderLayout());
         container.add(mClassesHeader, BorderLayout.NORTH);
         container.add(mClassesHeader.getClassesPanel(),BorderLayout.CENTER);

         add(container);
         initJavaToolbar();
      }
   }

   protected void initJavaToolbar()
   {
      ArrayList actions = mClassesHeader.createToolbarActions(null,
                                                              Res.getString(Res.EDIT_JAVA_OPTIONS), null, this);
      mClassesHeader.setActions(actions);
      mClassesHeader.setToolbarEnabled(true, true, true);
   }


   // This routine repopulates the classes list
   protected void refreshPanel()
   {
     // Does nothing while no object is being edited.
     if (mObject != null)
     {
        //Populate the classes list from the object's structure file nodes
        SysStructureNode fileNode = new SysStructureNode("xxx");
        // The temporary root only collects file nodes; its children become the list entries.
        mObject.addStructurePaneFileNodes(fileNode);
        ArrayList childNodes = fileNode.getChildList();
        mClassesHeader.populateClassesList(childNodes);
     }
   }


   protected void deSelectList()
   {
      // Hook for subclasses to deselect the other lists on this page
   }

   public void valueChanged(ListSelectionEvent e)
   {
     if (!bInListSelect)
         {
        try
        {
           bInListSelect = true;

        setCurrentComponentFromSelectionEvent(e);

           deSelectList();

           updateSelection();
        }
        finally
        {
           // Resetting in finally keeps later events from being ignored after a hook throws.
           bInListSelect = false;
        }
     }
   }

   protected void setCurrentComponentFromSelectionEvent(ListSelectionEvent e)
   {
      // Hook for subclasses to set the current component from the selection event
   }

   public void performAction(ActionEvent e)
   {
      // Reads the source and command, but acts on neither.
      e.getSource();
      e.getActionCommand();
   }

   public String getPanelName()
   {
       return Res.getString(Res.JAVA);
   }
}
