/*
 * Lets the user browse and manage the applications imported into the application being edited, as
 * a wizard panel with three linked lists and action buttons. Data flows down a chain:
 * populateJpxList fills the import list from theApp's imported-apps cache map and selects the
 * first entry, then calls populatePkgList, which fills the package list and calls
 * populatePkgContentsList for the selected package's objects. List selection events reach
 * valueChanged, which re-runs the next step of that chain; the shared bInListSelect flag makes it
 * ignore the events that programmatic refills fire. enter builds the lists on its first call only,
 * and button clicks or menu commands reach the invoke methods, which save theApp and rebuild the
 * lists after a change.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

// --------------------------------------------------------
// ---   PKImportPanel
// --------------------------------------------------------

/**
 Import Package Panel
*/
public class PKImportPanel extends DtuWizardPanel implements ListSelectionListener, ActionListener, DtcActionListener
{
   // --------------------------------------------------------
   // ---   Data Members
   // --------------------------------------------------------

   protected JboApplication      theApp                  = null;
   /**
    * Set by the first enter call so the import list is built once; later entries only re-enable
    * the lists.
    */
   protected boolean             bInit                   = false;
   protected JLabel              pkgLabel                = new JLabel();
   /**
    * Shows the packages of the selected import; entries are JboPackage objects, taken from theApp
    * when it has a package of the same name.
    */
   protected JList              pkgList                 = new  JList();
   protected DtuListModel       pkgListModel            = new DtuListModel();
   protected JScrollPane         pkgListScroller         = new JScrollPane();

   protected JLabel              pkgContentsLabel        = new JLabel();
   /**
    * Shows the selected package's objects, leaving out those marked library-private.
    */
   protected JList              pkgContentsList         = new  JList();
   protected DtuListModel       pkgContentsListModel    = new DtuListModel();
   protected JScrollPane         pkgContentsListScroller = new JScrollPane();

   /**
    * Sub-panel with its own grid that holds the location label, the location text and the
    * source-path button.
    */
   protected JPanel              jpxLocPanel             = new JPanel();
   protected JLabel jpxLabel = new JLabel();
   /**
    * Holds JboApplication imports in the iteration order of the cache map's values, because jbInit
    * switches sorting off for its model.
    */
   protected JList jpxList = new JList();
   protected DtuListModel jpxListModel = new DtuListModel();
   protected JScrollPane jpxListScroller = new JScrollPane();

   protected JLabel              jpxLocLabel             = new JLabel();
   protected JLabel              jpxLocText              = new JLabel();

   protected JLabel              pkgLocLabel             = new JLabel();
   protected JLabel              pkgLocText              = new JLabel();

   protected JButton             addButton               = new JButton();
   protected JButton             deleteButton            = new JButton();
   protected JButton             usagesButton            = new JButton();
   protected JButton             srcPathButton           = new JButton();
   protected JButton             promoteButton           = new JButton();

   protected JLabel              hintText                = new JLabel();

   /**
    * Re-entrancy guard: while true, valueChanged ignores selection events, so clearing and
    * refilling a list does not trigger a second, nested rebuild.
    */
   protected boolean             bInListSelect           = false;


   //--------------------------------------------------------
   //---   Constructors
   //--------------------------------------------------------

   public PKImportPanel(JboApplication app)
   {
       theApp = app;
       try
       {
           // Any exception while building the UI is printed and swallowed, so the constructor
           // still returns a panel that may be only partly set up.
           jbInit();
       }
       catch(Exception e)
       {
           e.printStackTrace();
       }
   }

   public void jbInit() throws Exception
   {
      // Resources
      ResourceUtils.resLabel(pkgLabel, pkgList, Res.getString(Res.IMPORT_PKG_LABEL_EMPTY));
      // These labels start with their empty-state wording; the populate methods replace it with
      // text that names the current selection.
      ResourceUtils.resLabel(pkgContentsLabel, pkgContentsList, Res.getString(Res.IMPORT_PKG_CONTENTS_LABEL_EMPTY));
      ResourceUtils.resLabel(jpxLabel, jpxList, Res.getString(Res.IMPORT_JPX_LABEL));

      hintText.setText(Res.getString(Res.IMPORT_HINT_TEXT));

      jpxLocLabel.setText(Res.getString(Res.JPX_LOCATION));
      pkgLocLabel.setText(Res.getString(Res.PKG_LOCATION));

      // package list
      pkgListScroller.setViewportView(pkgList);
      // Single selection lets getSelectedValue return the one item that the populate chain
      // follows.
      pkgList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      pkgList.setModel(pkgListModel);
      // package contents list
      pkgContentsListScroller.setViewportView(pkgContentsList);
      pkgContentsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      pkgContentsList.setModel(pkgContentsListModel);

      // jpx panel
      jpxListScroller.setViewportView(jpxList);
      jpxList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      jpxList.setModel(jpxListModel);

      DtuUtil.initNarrowButton(addButton, Res.getString(Res.IMPORT_BUTTON));
      DtuUtil.initNarrowButton(deleteButton, Res.getString(Res.DELETE_IMPORT));
      DtuUtil.initNarrowButton(usagesButton, Res.getString(Res.USAGE_BUTTON));
      DtuUtil.initNarrowButton(srcPathButton, Res.getString(Res.SRCPATH_BUTTON));
      DtuUtil.initNarrowButton(promoteButton, Res.getString(Res.PROMOTE_BUTTON));

      promoteButton.setToolTipText(Res.getString(Res.PROMOTE_TOOLTIP));
      srcPathButton.setToolTipText(Res.getString(Res.SRCPATH_TOOLTIP));

      initLayout();

      addButton.addActionListener(this);
      deleteButton.addActionListener(this);
      usagesButton.addActionListener(this);
      srcPathButton.addActionListener(this);
      promoteButton.addActionListener(this);

      jpxList.addListSelectionListener(this);

      pkgContentsList.addListSelectionListener(this);

      pkgList.addListSelectionListener(this);

      // With no comparator, the list keeps the order in which populateJpxList adds the imports.
      jpxListModel.setComparator(null); // don't sort this list
   }

   //--------------------------------------------------------
   //---   initLayout
   //--------------------------------------------------------

   protected void initLayout()
   {

       // Rows are 0 hint, 1 buttons, 2 and 3 import list, 4 location, 5 and 6 packages, 8 and 9
       // contents, 12 usages; empty rows take no space. Vertical weights 1, 1 and 2 split extra
       // height among the three lists, so 100 spare pixels give 25, 25 and 50, with the contents
       // list growing fastest.
       this.setLayout(new GridBagLayout());

       //
       // hint
       //
       add(hintText,
           new GridConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));

       // buttons
       initButtons();


       // imported jpr list goes here
       add(jpxLabel,
           new GridConstraints(0,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(3,0,0,0),0,0));

       // Goes through an overridable hook so a subclass can place a different component in this
       // cell.
       add(getJpxListPanel(),
           new GridConstraints(0,3,1,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));

       // imported jpr location text
       jpxLocPanel.setLayout(new GridBagLayout());
       add(jpxLocPanel,
           new GridConstraints(0,4,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(2,0,0,0),0,0));

       // Inside jpxLocPanel the grid is separate from the outer one: gridx 0, 1 and 2 put the
       // label, the stretching text and the button on one row.
       jpxLocPanel.add(jpxLocLabel,
                       new GridConstraints(0,4,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,3),0,0));

      jpxLocPanel.add(jpxLocText,
                      new GridConstraints(1,4,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
      jpxLocPanel.add(srcPathButton,
                      new GridConstraints(2,4,1,1,0.0,0.0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(2,0,0,0),0,0));

       // imported jpr pkgs list
       add(pkgLabel,
           new GridConstraints(0,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,0,0,0),0,0));

       add(pkgListScroller,
           new GridConstraints(0,6,1,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));

       // imported jpr pkg contents list
       add(pkgContentsLabel,
           new GridConstraints(0,8,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,0,0,0),0,0));

       add(pkgContentsListScroller,
           new GridConstraints(0,9,1,1,1.0,2.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));

       add(usagesButton,
           new GridConstraints(0,12,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(2,0,0,0),0,0));
   }

   /**
    * Returns the bare scroller; subclasses may wrap the import list in something larger.
    */
   protected JComponent getJpxListPanel()
   {
      return jpxListScroller;
   }

   /**
    * Places add and delete side by side in a sub-panel in row 1 of the outer grid.
    */
   protected void initButtons()
   {
      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new GridBagLayout());
      this.add(buttonPanel,
               new GridConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(2,0,0,0),0,0));


      buttonPanel.add(addButton,
                      new GridConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));

      buttonPanel.add(deleteButton,
                      new GridConstraints(1,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,2,0,0),0,0));
   }




   @Override
   public void enter(NamedObject object)
   {
      // A non-null argument replaces theApp only on the first call and is cast to JboApplication,
      // so any other type would throw ClassCastException.
      if (!bInit)
      {
         if (object != null)
         {
             theApp = (JboApplication) object;
         }

         populateJpxList();
         bInit = true;
      }
      super.enter(object);
      // Runs on every entry, after the superclass has handled it.
      reenableLists();
   }


   //--------------------------------------------------------
   //---   reenableLists
   //--------------------------------------------------------
   /**
    * Re-enables the jpx, package and package contents lists
    */
   public void reenableLists()
   {
      // Enables all three lists unconditionally, even where enablePkgPanel or
      // enablePkgContentsPanel disabled them for a read-only application.
      jpxList.setEnabled(true);
      pkgList.setEnabled(true);
      pkgContentsList.setEnabled(true);
   }

   //--------------------------------------------------------
   //---   valueChanged
   //--------------------------------------------------------
   /**
    Respond to jpx and pkg list selections
   */
   @Override
   public void valueChanged(ListSelectionEvent e)
   {
      // When a refill is already running, the event is dropped. For example, populatePkgList
      // clears the package selection, which fires a pkgList event; the flag skips it, and
      // populatePkgList calls populatePkgContentsList itself.
      if (!bInListSelect)
      {
         try
         {
            bInListSelect = true;
            Object src = e.getSource();

            if (src == pkgList)
            {
               populatePkgContentsList();
            }
            else if (src == jpxList)
            {
               populatePkgList();
            }
            else if (src == pkgContentsList)
            {
               objectSelected();
            }
            enableButtons();
         }
         finally
         {
            // In finally so the flag is cleared even if a populate step throws; otherwise every
            // later selection would be ignored.
            bInListSelect = false;
         }
      }
   }

   //--------------------------------------------------------
   //---   actionPerformed
   //--------------------------------------------------------

   /*
    * Listens for JButton.actionPerformed().
    */
   @Override
   public void actionPerformed(ActionEvent e)
   {
      // Dispatches by comparing the source with each button by identity; events from other sources
      // do nothing.
      Object src = e.getSource();
      // add
      if (src == addButton)
      {
         invokeImport();
      }
      // delete
      else if (src == deleteButton)
      {
         invokeDelete();
      }
      // view usages
      else if (src == usagesButton)
      {
         invokeUsages();
      }
      // set source path
      else if (src == srcPathButton)
      {
          invokeSrcPath();
      }
      // promote to primary
      else if (src == promoteButton)
      {
         invokePromoteToPrimary();
      }
   }

   @Override
   public void performAction(ActionEvent e)
   {
      String actionCommand = e.getActionCommand();
      // Matching ignores case, so "New", "ADD" and "add" all start an import; commands other than
      // new, add and delete are ignored.
      if( actionCommand.toLowerCase().equals("new") || actionCommand.toLowerCase().equals("add") )
         invokeImport();
      else
      {
         if( actionCommand.toLowerCase().equals("delete") )
            invokeDelete();
      }
   }

  /**
    Enable buttons.
  */

   protected void enableButtons()
   {
      // Delete is enabled only when the selected import has a parent application that is writable
      // and has the same full name as theApp; usages needs a selected package object.
      JboApplication app = (JboApplication)jpxList.getSelectedValue();
      boolean bDelEnable = app != null && app.getParentApp() != null &&
          !app.getParentApp().isReadOnly() && app.getParentApp().getFullName().equals(theApp.getFullName());

      deleteButton.setEnabled(bDelEnable);
      usagesButton.setEnabled(pkgContentsList.getSelectedValue() != null);
   }

   /**
    * Empty hook that runs when the contents-list selection changes; subclasses can override it.
    */
   protected void objectSelected()
   {
   }

   /**
    * Restores a selection only if the object is still in the model: applications go to the import
    * list, any other object to the contents list, and setSelectedValue with true also scrolls it
    * into view.
    */
   protected void selectObject(JboBaseObject obj)
   {
      if (obj != null)
      {
         if (obj instanceof JboApplication)
         {
            if (jpxListModel.contains(obj))
            {
               jpxList.setSelectedValue(obj,true);
            }
         }
         else
         {
            if (pkgContentsListModel.contains(obj))
            {
               pkgContentsList.setSelectedValue(obj,true);
            }
         }
      }
   }
   //--------------------------------------------------------
   //---   populateJpxList
   //--------------------------------------------------------
   /**
    Populate the list of imported jpx's
   */
   public void populateJpxList()
   {
      // The selection is captured before the model is cleared so it can be restored in the finally
      // block.
      Object objs[] = jpxList.getSelectedValues();
      // The caller's flag value is saved rather than reset to false, so a call made from inside
      // valueChanged leaves the guard set for the rest of that handler.
      boolean preInList = this.bInListSelect;
      try
      {
         bInListSelect = true;
         // Clears every selected index from 0 to the model size before the elements are removed.
         jpxList.removeSelectionInterval(0, jpxListModel.size());
         jpxListModel.removeAllElements();

         Map itemMap = theApp.getImportedAppsCacheMap();
         Iterator iter = itemMap.values().iterator();
         ArrayList items = new ArrayList();
         while (iter.hasNext())
         {
            items.add(iter.next());
         }
         jpxListModel.addAll(items);

         // On an empty model JList ignores this index, so no import is selected and
         // populatePkgList shows its empty state.
         jpxList.setSelectedIndex(0);
         // Called directly because the guard stops the listener from reacting to the selection
         // change just made.
         populatePkgList();
         enableButtons();
         jpxList.setEnabled(true);
      }
      finally
      {
         this.bInListSelect = preInList;
         // Runs after the flag is restored, so reselecting the earlier single import can fire
         // valueChanged again and rebuild the package list for it; multiple or no earlier
         // selections keep the first entry.
         if (objs != null && objs.length == 1)
         {
            selectObject((JboBaseObject)objs[0]);
         }
      }
   }


   //--------------------------------------------------------
   //---   populatePkgList
   //--------------------------------------------------------
   /**
    Populate the list of packages based on jpx selection
   */
   public void populatePkgList()
   {
      pkgList.removeSelectionInterval(0, pkgListModel.size());
      pkgListModel.removeAllElements();
      ArrayList items = new ArrayList();

      jpxList.getSelectedIndex();

      JboApplication app = (JboApplication)jpxList.getSelectedValue();

      // The package controls are enabled only when an import is selected and theApp is not
      // read-only.
      enablePkgPanel((app != null));
      if (app == null)
      {
         updateJpxLoc(null);
         ResourceUtils.resLabel(pkgLabel, pkgList, Res.getString(Res.IMPORT_PKG_LABEL_EMPTY));
      }
      else
      {
         Object args[] = new Object[1];
         args[0] =  app.getName();

         // The label text is formatted with the selected import's name as its only argument.
         ResourceUtils.resLabel(pkgLabel, pkgList, Res.format(Res.IMPORT_PKG_LABEL,args));

         updateJpxLoc(app);
         ArrayList pkgs = app.getLocalObjectsList();
         if (pkgs != null)
         {
            JboPackage pkg;
            int childSize = pkgs.size();

            // A null package list from the import leaves the list empty, but the label still names
            // the import.
            for (int i2=0; i2 < childSize; i2++)
            {
               pkg = (JboPackage)pkgs.get(i2);
               // Prefer the main application's package of the same name, if available.
               JboPackage pkg2 = theApp.findPackageByName(pkg.getPackageName());
               if (pkg2 == null)
               {
                 pkg2 = pkg;
               }
               pkg2.getDirectoryURL(); // so that directory url is set
               items.add(pkg2);
            }
            pkgListModel.addAll(items);
         }
    
      }
      // After the refill no package is selected, so this shows the empty contents state until the
      // user picks a package.
      populatePkgContentsList();      // show pkg objects based on selected pkg
      enableButtons();
      pkgList.setEnabled(true);
   }

   protected void updateJpxLoc(JboApplication app)
   {
      if (app == null)
      {
         jpxLocText.setText("");
         srcPathButton.setEnabled(false);

      }
      else
      {
          // The location shows the import's source path URL, or empty text when it has none.
          URL jarURL = app.getSourcePathURL();

          String jpxLoc = (jarURL != null ?
                           jarURL.toString() :
                           "");

          jpxLocText.setText(jpxLoc);
          jpxLocText.setToolTipText(jpxLoc);

          app.getApplication();
          // The source-path button is enabled only while no source path is set; an import that
          // already has a URL shows it with the button disabled.
          srcPathButton.setEnabled(jarURL == null);
      }
   }


   //--------------------------------------------------------
   //---   enablePkgPanel
   //--------------------------------------------------------
   /**
    Enables/Disables the package panel
   */
   protected void enablePkgPanel(boolean bEnable)
   {
      // A null theApp counts as writable; a read-only one keeps these controls disabled even when
      // an import is selected.
      boolean bReadOnly = theApp != null && theApp.isReadOnly();

      jpxLocLabel.setEnabled(bEnable && !bReadOnly);
      jpxLocText.setEnabled(bEnable && !bReadOnly);
      pkgLabel.setEnabled(bEnable && !bReadOnly);
      pkgList.setEnabled(bEnable && !bReadOnly);
   }


   //--------------------------------------------------------
   //---   populatePkgContentsList
   //--------------------------------------------------------
   /**
    * Populate the list of this package's objects
   */
   protected void populatePkgContentsList()
   {
      pkgContentsList.removeSelectionInterval(0, pkgContentsListModel.size());
      pkgContentsListModel.removeAllElements();

      JboPackage pkg = (JboPackage)pkgList.getSelectedValue();

      enablePkgContentsPanel((pkg != null));
      if (pkg != null)
      {
         Object args[] = new Object[1];
         args[0] = pkg.getPackageName();

         ResourceUtils.resLabel(pkgContentsLabel, pkgContentsList, Res.format(Res.IMPORT_PKG_CONTENTS_LABEL,args));

         ArrayList items = new ArrayList();
         // Packages are loaded from XML on first view; load errors are swallowed, so the list
         // shows whatever objects the package holds in memory.
         if (!pkg.isLoaded())
         {
            try 
            { 
                pkg.loadFromXMLFile(); 
            } 
            catch (Exception ex) 
            { 
            }
         }

         ArrayList objs = pkg.getLocalObjectsList();
         JboBaseObject obj;
         for (int i=0; i < objs.size(); i++)
         {
            obj = (JboBaseObject)objs.get(i);
            if (!obj.isLibraryPrivate())
            {
               items.add(obj);
            }
         }
         pkgContentsListModel.addAll(items);
         // Turns the list back on even when enablePkgContentsPanel disabled it for a read-only
         // application.
         pkgContentsList.setEnabled(true);
      }
      else
      {
         ResourceUtils.resLabel(pkgContentsLabel, pkgContentsList, Res.getString(Res.IMPORT_PKG_CONTENTS_LABEL_EMPTY));
      }
   }


   //--------------------------------------------------------
   //---   enablePkgContentsPanel
   //--------------------------------------------------------
   /**
    Enables/Disables the package contents panel
   */
   protected void enablePkgContentsPanel(boolean bEnable)
   {
      boolean bReadOnly = theApp != null && theApp.isReadOnly();

      pkgLocLabel.setEnabled(bEnable && !bReadOnly);
      pkgLocText.setEnabled(bEnable && !bReadOnly);
      pkgContentsLabel.setEnabled(bEnable && !bReadOnly);
      pkgContentsList.setEnabled(bEnable && !bReadOnly);
   }

   //--------------------------------------------------------
   //---   invokeImport
   //--------------------------------------------------------
   /**
    Invoke the package import
   */
   protected boolean invokeImport()
   {
      // Asks for a source-control checkout of theApp before the import menu action can change it.
      theApp.checkSourceControlCheckOut();
      boolean bRet = DtuMenuManager.getInstance().importPackage(theApp);
      // theApp is saved and the import list rebuilt only when the import action reports success;
      // that result is returned.
      if (bRet)
      {
         DtuUtil.saveObject(null, theApp, false, false, false, false, null);
         populateJpxList();
      }
      return bRet;
   }

   //--------------------------------------------------------
   //---   deleteObjectsQuery
   //--------------------------------------------------------
   /**
    * Allow any extra prompting before deletion. Derived classes can override.
    */
   protected boolean deleteObjectsQuery(JboApplication deleteJpx)
   {
      // A subclass that returns false cancels the deletion before anything is removed.
      return true;
   }

   //--------------------------------------------------------
   //---   invokeDelete
   //--------------------------------------------------------
   /**
    Delete the imported application in the list.
   */
   protected boolean invokeDelete()
   {
      boolean bReturn = false;
      JboApplication jpx = (JboApplication)jpxList.getSelectedValue();

      if (jpx != null)
      {
          boolean bDeleteObjs = deleteObjectsQuery(jpx);
          if (bDeleteObjs)
          {
              
              try
              {
                  // Any Throwable from removal or saving is printed and the method returns false,
                  // leaving the lists as they were.
                  theApp.removeImportedApp(jpx);

                  DtuUtil.saveObject(null, theApp, false, false, false, false, null);
                  populateJpxList();
                  bReturn = true;
              }
              catch (Throwable ex)
              {
                   ex.printStackTrace();
                  
              }
          }
      }
      return bReturn;
   }


   //--------------------------------------------------------
   //---   invokeUsages
   //--------------------------------------------------------
   /**
    Invoke the "Usages..." dialog
   */
   protected void invokeUsages()
   {
      JboBaseObject obj = (JboBaseObject)pkgContentsList.getSelectedValue();
      if (obj != null)
      {
         // Does nothing when no contents object is selected; the usages button is disabled in that
         // case anyway.
         DtuUtil.dependentObjectsDialog(obj);
      }
   }

   //--------------------------------------------------------
   //---   invokeSrcPath
   //--------------------------------------------------------
   /**
    Invoke the "Set Source Path" dialog
   */
   protected void invokeSrcPath()
   {
      jpxList.getSelectedIndex();
      JboApplication app = (JboApplication)jpxList.getSelectedValue();
      if (app != null)
      {
         // Looks up the import's jar URL by full name; a null result means the dialog produced no
         // path and nothing changes.
         URL jarURL = DtuMenuManager.getInstance().findImportJarURL(this.theApp, null, app.getFullName());
         if (jarURL != null)
         {
            try
            {
               // The cache map is read before and after the reload so their sizes can be compared.
               Map impAppsStart = theApp.getImportedAppsCacheMap();
               app.setSourcePathURL(JboFileUtil.getRealJarURL(jarURL));
               app.loadFromXMLFile();
               // If the reset cache now holds a different number of imports, for example 4 instead
               // of 3, the whole list is rebuilt and the import reselected; if the counts match,
               // only the location line and button are refreshed.
               theApp.resetImportAppsCache();
               Map impAppsEnd = theApp.getImportedAppsCacheMap();

               if (impAppsStart.size() != impAppsEnd.size())
               {
                  this.populateJpxList();
                  jpxList.setSelectedValue(app, true);
               }
               else
               {
                  updateJpxLoc(app);
               }
               // The application is marked dirty and saved even when the import list was not
               // rebuilt.
               theApp.setDirty(true);
               DtuUtil.saveObject(null, theApp, false, false, false, false, null);
            }
           catch(Throwable ex)
            {
                // On failure theApp is still marked dirty, the location is refreshed from whatever
                // path was stored, and the error text appears in a dialog titled with this panel's
                // tab label.
                ex.printStackTrace();
                theApp.setDirty(true);
                updateJpxLoc(app);
                DtuUtil.errorMessageDialog(this, getLabel(), ex.toString(), null);
            }
         }
      }
   }


   protected void invokePromoteToPrimary()
   {
      jpxList.getSelectedIndex();
      JboApplication impApp = (JboApplication)jpxList.getSelectedValue();

      if (impApp != null)
      {
         String appName = impApp.getFullName();
         // Promotion happens only when the name resolves among the non-primary imports and not
         // among the primary ones; the lists are not refreshed afterwards.
         JboApplication testApp = theApp.getImportedApp(appName, true /*primaryflag*/ );

         JboApplication testApp2 = theApp.getImportedApp(appName, false /*primary flag*/);
         if (testApp == null && testApp2 != null)
         {
            PKJarPanel.doAddJarApp(theApp, impApp, true /*primary flag*/ );
         }
      }
   }

   // Mandatory DtuWizardPanel override.
   @Override
   public String getPanelName()
   {
     // The panel name is the same resource string as the tab label.
     return getLabel();
   }

   public static String getLabel()
   {
     // Static so the tab title can be read without an instance of the panel.
     return Res.getString(Res.IMPORT_NAME_TAB);
   }
}
