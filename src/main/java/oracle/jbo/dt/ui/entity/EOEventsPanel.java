/*
 * Lists the events an event-supporting object publishes, and lets the user add, edit and remove
 * them on a wizard page. The constructor records the object and flags a JboApplication. init reads
 * the application and the object's events table, builds the layout and fills the list. Add and
 * Edit open a selection dialog over the entity's attribute names. On OK, the old entry is dropped,
 * a JboEventObject holding the chosen names is stored, and the list is rebuilt. All edits collect
 * in the map from getEventsTable, which onFinish hands back through setEvents.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JbiEventSupport;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListPanel;
import oracle.jbo.dt.ui.main.DtuSelectFromListDialog;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.server.JboEventObject;

public class EOEventsPanel extends DtuWizardPanel implements ListSelectionListener, ActionListener {
  private Frame mParentFrame;
   private JbiEventSupport mJbo;
   private JboApplication mApplication;
   /**
    * Maps each event name to its JboEventObject. Add, edit and remove all change this map, and it
    * is what onFinish passes to setEvents.
    */
   private HashMap mTarEvents;

   private String[] _ColumnItems;
   ArrayList attrs = new ArrayList();
   String[] selattrs;

   DtuHintText hintLabel = new DtuHintText(Res.getString(Res.PUBLISH_EVENT_HINT));
   DtuListPanel listPanel = new DtuListPanel(this, DtuWizard.LEFT_OFFSET);
   DtuList definedList = listPanel.listElements;
   String classNameStr;
   /**
    * Chooses what resetList shows: event names for ordinary objects, the application's message
    * array for a JboApplication.
    */
   public boolean mbApplication = false;
   BorderLayout borderLayout1 = new BorderLayout();
   JLabel lblHeader = new JLabel();

   /**
    * Constructor
    * @param theDialog Owning dialog
    * @param jbo Object whose events are edited
    * @param parentFrame Parent frame
    */
   public EOEventsPanel(DtiDialog theDialog, JbiEventSupport jbo, Frame parentFrame) {
      super(theDialog);
      mJbo = jbo;
      if (jbo instanceof JboApplication) {
         mbApplication = true;
      }
      init(parentFrame);
   }

   private void init(Frame parentFrame) {
      mParentFrame = parentFrame;
      // Both fields must be set before jbInit and resetList run, because resetList and the fill
      // methods read them.
      mApplication = mJbo.getApplication();
      mTarEvents = mJbo.getEventsTable();
      try {
         this.jbInit();
         resetList();
         // actionPerformed treats an event whose source is the list itself the same as the Add
         // button.
         DtuWizardPanel.addEnterListener(this, definedList.getList(), "xxx");
      }
      catch(Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Each fill method clears the list first, so calling this again rebuilds it rather than
    * appending.
    */
   void resetList() {
      if (!mbApplication) {
         fillTargetedEvents();
      }
      else {
         fillApplicationEvents();
      }
   }

   public void jbInit() throws Exception {
      hintLabel.initSize(1);

      listPanel.btnAdd.addActionListener(this);

      listPanel.btnRemove.addActionListener(this);
      listPanel.btnEdit.addActionListener(this);
      // Edit and Remove start disabled; valueChanged enables them only while a list item is
      // selected.
      listPanel.btnRemove.setEnabled(false);
      listPanel.btnEdit.setEnabled(false);
      
      // The events live in a HashMap, which keeps no order, so the reorder buttons are hidden.
      listPanel.getUpButton().setVisible(false);
      listPanel.getDownButton().setVisible(false);

      definedList.getList().addListSelectionListener(this);
      ResourceUtils.resLabel(lblHeader, listPanel, Res.getString(Res.PUBLISHED_EVENTS));
      
      listPanel.setBorder(null);

      this.setLayout(new GridBagLayout());
      // components of EOEventsPanel
      this.add(hintLabel,  new GridConstraints(0, 0, 1, 1,
          1.0, 0.0, GridBagConstraints.SOUTHWEST,
          GridBagConstraints.BOTH,
          new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 8, 0), 0, 0));
      this.add(lblHeader,  new GridConstraints(0, 1, 1, 1,
          0.0, 0.0, GridBagConstraints.NORTHWEST,
          GridBagConstraints.NONE,
          new Insets(0, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
      this.add(listPanel,  new GridConstraints(0, 2, 1, 1,
          1.0, 1.0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH,
          new Insets(0, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
   }
   public boolean leave(int fromWhere) {
      return true;
   }

   
   /**
    * Writes the edited table back to the object; the page never blocks finishing.
    */
   public boolean onFinish(NamedObject obj) {
     mJbo.setEvents(mTarEvents);
     return true;

   }
   
   
   
   public String getObjectName() {
      return mJbo.getName();
   }
   
   /**
    * Builds a list of plain attribute name strings for the dialog. Only an entity supplies names;
    * for any other object the result is an empty list.
    */
   public ArrayList getAttributesList() {
      ArrayList retVec, vec = null;
      if (mJbo instanceof JboEntity) {
         vec = ((JboEntity)mJbo).getAttributesList();
      }
      else if (mJbo instanceof JboView) {
      }
      if (vec == null) {
         retVec = new ArrayList(2);
      }
      else {
         retVec = new ArrayList(vec.size());
         for (int i=0; i<vec.size(); i++) {
            retVec.add(new String(((JboAttribute)vec.get(i)).getName()));
         }
      }
      return retVec;
   }

   public void actionPerformed(ActionEvent e) {
      Object obj = e.getSource();
      if (obj == listPanel.btnAdd || obj == definedList.getList()) {
         invokeEventDefinition(true);
      }
      else if (obj == listPanel.btnEdit) {
         invokeEventDefinition(false);
      }
      else if (obj == listPanel.btnRemove) {
         String eventName = listPanel.listElements.getSelectedItem();
         if (eventName != null) {
            // Only a Yes answer removes the event, and it is removed from the map and the list
            // together so the two stay in step.
            if (DtuUtil.messageBox(this, Res.format(Res.REMOVE_EVENT_TEXT, eventName), 12, 3) == SysIde.BTN_Yes) {
               mTarEvents.remove(eventName);
               listPanel.listElements.remove(eventName);
            }
         }
      }
   }
   
   /**
    * Opens the event definition dialog for a new event (bAdd true) or for the selected one, and
    * stores the result under the name the dialog returns.
    */
   void invokeEventDefinition(boolean bAdd) {
      ArrayList vec = getAttributesList();
      String[] aList = (String[])vec.toArray(new String[vec.size()]);
      String eventName = null, title;
      if (bAdd) {
         int n = 1;
         // Picks a name not yet listed. If the default name is D and the list holds D and D1, the
         // loop tries D1, then D2, and settles on D2.
         String defName = eventName = Res.getString(Res.DEFAULT_EVENTNAME);
         while(listPanel.listElements.find(eventName) >= 0) {
             eventName = defName + n++;
         }
         title = Res.getString(Res.NEW_EVENT_DEF_DIALOG);
      }
      else {
         // Edit is enabled only while an item is selected, so this name is normally non-null.
         eventName = listPanel.listElements.getSelectedItem();
         title = Res.getString(Res.EDIT_EVENT_DEF_DIALOG);
      }

      DtuSelectFromListDialog dlg = new DtuSelectFromListDialog(DtuUtil.getParentDialog(this), mParentFrame,
                             (JboNamedObject)mJbo, 
                             title,
                              "Events", Res.getString(Res.NAME__),
                              eventName,                                
                              Res.getString(Res.ATTRIBUTES),
                              true);
      dlg.setHintText(Res.getString(Res.PUBLISH_DIALOG_HINT));
      dlg.showVerticalButtons(false);
      // Preselects the event's current attributes; for a new name not in the map, getEventAttrs
      // returns an empty array, so nothing is preselected.
      dlg.setListItems(aList, getEventAttrs(eventName));
      dlg.setListPanelTitle(Res.getString(Res.PARAMETERS));
      dlg.setSubDlg(true);
      if (dlg.showSubDialog()) {
         if (eventName != null) {
            mTarEvents.remove(eventName); // the old entry is replaced, so deselected attributes go
         }
         // The dialog's name may differ from eventName if the user renamed the event. Removing the
         // old key first means a rename leaves no stale entry.
         setEventAttrs(dlg.getObjectName(), dlg.getSelectedItems());
         resetList();
         // Reselects the saved event after the rebuild so the user sees what was just defined.
         listPanel.listElements.getList().setSelectedValue(dlg.getObjectName(), true);
      }
   }

   private void fillTargetedEvents() {
      definedList.removeAll();
      String[] arr = getEventNames();
      if (arr != null) {
         for (int i=0; i<arr.length; i++) {
            definedList.add(arr[i]);
         }
      }
   }

   private void fillApplicationEvents() {
      definedList.removeAll();
      String[] arr = getMessageArray();
      if (arr != null) {
         for ( int i=0; i<arr.length; i++) {
            definedList.add(arr[i]);
         }
      }
   }


  /**
   * Returns the source of each stored JboEventObject as its display name, in map order. Returns
   * null for an empty map, which fillTargetedEvents treats as nothing to show.
   */
  public String[] getEventNames() {
      if( !mTarEvents.isEmpty() ) {
         String[] strarr = new String[mTarEvents.size()];
       
         Iterator en = mTarEvents.values().iterator();    
         int i=0;
         while (en.hasNext() ) {
            Object obj = en.next();
            if(obj != null) {
               JboEventObject evObj = (JboEventObject) obj;
               strarr[i] = (String)evObj.getSource();
               i++;
            }
         }
         return strarr;
      }
      return null;
   }

  public String[] getMessageArray() {
     return this.mApplication.getMessageArray();
  }

  public HashMap getMessages() {
     return this.mApplication.getMessages();
  }

  /**
   * Returns the attribute names held in the event's JboEventObject. A null name or a name with no
   * JboEventObject entry gives an empty array.
   */
  public String[] getEventAttrs(String eventName) {
     String[] retStr = new String[0]; 
     if (eventName != null) {
        Object obj = this.mTarEvents.get(eventName);
        if(obj instanceof JboEventObject) {
           JboEventObject evObj = (JboEventObject) obj;
           int n = evObj.size(), i = 0;
           retStr = new String[n];
           Enumeration en = evObj.names();
           while (en.hasMoreElements()) {
              retStr[i++] = (String)en.nextElement();
           }
        }
     }
     return retStr;
     
  }
  
  /**
   * Reuses the stored event object or creates one named after the event, then adds each attribute
   * with its name as both key and value. invokeEventDefinition removes the old entry first, so it
   * always gets a fresh object and deselected attributes are not kept.
   */
  public void setEventAttrs(String eventName, String[] attr) {
     JboEventObject evObj = (JboEventObject)mTarEvents.get(eventName);
        if (evObj == null) {
         evObj = new JboEventObject(eventName);
         evObj.setName(eventName);
        }
        if (attr != null && attr.length > 0) {
           for (int i=0; i<attr.length; i++) {
              evObj.put(attr[i], attr[i]);
           }
        }
        mTarEvents.put(eventName, evObj);
  }


  public void setMessageAttrs(String eventName, String[] attr) {
     mApplication.setMessageAttr(eventName, attr);
  }

  public String[] getMessageAttr(String eventName) {
     return mApplication.getMessageAttr(eventName);
  }

   /**
    * Enables Edit and Remove only while something is selected; the list panel gets the event first
    * for its own handling.
    */
   public void valueChanged(ListSelectionEvent event) {
      boolean bEdit = false;
      listPanel.valueChanged(event);
      bEdit = listPanel.listElements.getSelectedObject() != null;
      listPanel.btnEdit.setEnabled(bEdit);
      listPanel.btnRemove.setEnabled(bEdit);
   }

   public String getPanelName() {
      return Res.getString(Res.PUBLISH_EVENT_TAB);
   }
}
