/*
 * A Swing shuttle panel with an available-items JList on one side, a tree of chosen items on the
 * other, and add, add-all, delete and delete-all buttons between them. The constructor runs
 * jbInit, which wires the listeners, lays out the panel and builds an empty tree root. Button
 * presses reach actionPerformed, which dispatches to the add and remove routines. Each list or
 * tree selection change calls enableButtons to recompute the button states. Adding walks the
 * chosen indices from highest to lowest through moveItemForward and then reselects the moved
 * values in the tree; bRemoveSelections makes loading skip items that isItemSelected reports.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class DtuListTreePanel extends JPanel
      implements ListSelectionListener, ActionListener, TreeSelectionListener
{
   protected                DtuList                 availableDtuList = new DtuList();
   /**
    * These initializers read availableDtuList's fields, so they depend on availableDtuList being
    * declared and created above them.
    */
   protected                JList                   availableList = availableDtuList.mList;
   protected                DtuListModel            availableListModel = availableDtuList.mModel;
   protected                DtuBaseTree             selectedDtuBaseTree = new DtuBaseTree();
   protected                JTree                selectedTree = selectedDtuBaseTree.getTree();
   /**
    * Stays null until createTreeRoot runs at the end of jbInit.
    */
   protected                DefaultTreeModel        selectedTreeModel = null;
   protected                JLabel                  availableLabel = new JLabel();
   protected                DtuShuttleButtonPanel   buttons = new DtuShuttleButtonPanel();
   protected                JLabel                  selectedLabel = new JLabel();
   /**
    * getDeletedItems copies this into a String[], so any element that is not a String raises
    * ArrayStoreException there.
    */
   protected                ArrayList               delSelection = new ArrayList( );
   protected                ArrayList               orgSelection = new ArrayList( );
    protected GridBagLayout gridBagLayout1 = null;
   /**
    * When true, both setAvailableItems overloads and addAvailableItem leave out any item for which
    * isItemSelected returns true.
    */
   protected                boolean                 bRemoveSelections = true; 
   protected                boolean                 bDuplicatesAllowed = true; 
   protected                boolean                 bDirty = false;

   public DtuListTreePanel()
   {
      try
      {
         // Any exception from jbInit is only printed, so the panel can still be constructed with
         // part of its wiring missing.
         jbInit();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   public void jbInit()
      throws Exception
   {
      availableList.setName("availableList");
      selectedTree.setName("selectedTree");
      availableList.addListSelectionListener( this );
      // setSizes derives the preferred sizes of the list and tree from this size.
      this.setSize (new Dimension(208, 147));
      availableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      selectedTree.addTreeSelectionListener( this );
      DefaultTreeSelectionModel tsm = new DefaultTreeSelectionModel();
      // Discontiguous mode lets several unrelated nodes be selected at once, which the delete
      // button and enableButtons count.
      tsm.setSelectionMode( TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION );
      selectedTree.setSelectionModel(tsm);
      ResourceUtils.resLabel( availableLabel, availableList, Res.getString(Res.AVAILABLE_) );
      ResourceUtils.resLabel( selectedLabel, selectedTree, Res.getString(Res.SELECTED_) );
      // All four buttons start disabled and are switched on only by enableButtons.
      buttons.getAddAllButton().setEnabled(false);
      buttons.getAddAllButton().addActionListener( this );
      buttons.getAddButton().setEnabled(false);
      buttons.getAddButton().addActionListener( this );
      buttons.getDeleteButton().setEnabled(false);
      buttons.getDeleteButton().addActionListener( this );
      buttons.getDeleteAllButton().setEnabled(false);
      buttons.getDeleteAllButton().addActionListener( this );
      // The layout receives the list, tree and button panel.
      this.gridBagLayout1 = new DtmShuttleGridBagLayout();
      ((DtmShuttleGridBagLayout)this.gridBagLayout1).setControls(this.availableDtuList, this.selectedDtuBaseTree, this.buttons, null);
      
      this.setLayout(gridBagLayout1);
      // anchor 17 = west, 10 = center; fill 0 = none, 1 = both
      this.add(availableLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                         this.add(availableDtuList, new GridConstraints(0, 1, 1, 1, 0.5, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                      new Insets(0, 5, 0, 0), 0, 0));
      this.add(buttons, new GridConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                      new Insets(0, 0, 0, 0), 0, 0));
      this.add(selectedLabel, new GridConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      new Insets(0, 0, 0, 5), 0, 0));
                         this.add(selectedDtuBaseTree, new GridConstraints(2, 1, 1, 1, 0.5, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                      new Insets(0, 0, 0, 5), 0, 0));
      DtuWizardPanel.addEnterListener( this, availableDtuList.getList(), "xxx" );
      // The tree is cleared before createTreeRoot installs a fresh model, so no earlier nodes
      // survive.
      selectedDtuBaseTree.removeAll();
      createTreeRoot();
   }
   protected void createTreeRoot() 
   {
      // The new model is cached in selectedTreeModel for the two model getters and is installed on
      // the JTree only when one was produced.
      selectedDtuBaseTree.createTreeModel("root");
      selectedTreeModel = selectedDtuBaseTree.getModel();
      if( selectedDtuBaseTree.getModel() != null )
         selectedDtuBaseTree.getTree().setModel (selectedDtuBaseTree.getModel());
   }
   public String[] getDeletedItems()
   {
      return (String[])delSelection.toArray( new String[delSelection.size()] );
   }
   public int getAvailableItemsSize()
   {
      return( availableListModel.size() );
   }
   public DtuListModel getAvailableListModel() 
   {
      return( availableListModel );
   }
   public String getAvailableItem( int index )
   {
      // The element is cast to String, so a non-String element raises ClassCastException.
      return( (String)availableListModel.elementAt( index ) );
   }
   public int getSelectedItemsSize() 
   {
      return(0);
   }
   public Object getSelectedItem( int index )
   {
      return( null );
   }
   public String[] getSelectedItems()
   {
      String[] arr;
      // The array size and contents come from getSelectedItemsSize and getSelectedItem. With the
      // versions in this class, the result is an empty array.
      Object [] objs = new Object[getSelectedItemsSize()];
      for( int i = 0; i < objs.length; i++ )
         objs[i] = getSelectedItem( i );
      arr = new String[objs.length];
      for( int i = 0; i < objs.length; i++ )
         arr[i] = (String)objs[i];
      return( arr );
   }
   public DefaultTreeModel getSelectedItemsModel()
   {
      return( selectedTreeModel );
   }
   public DefaultTreeModel getSelectedTreeModel()
   {
      return( selectedTreeModel );
   }
   public void removeAllAvailableItems()
   {
      availableListModel.removeAllElements();
   }
   public void removeAllSelectedItems()
   {
      // Child 0 is removed repeatedly until the root has no children.
      while( selectedDtuBaseTree.getRoot().getChildCount() > 0 )
         selectedDtuBaseTree.getRoot().remove( 0 );
   }
   public void setRemoveSelections( boolean bRemove )
   {
      bRemoveSelections = bRemove;
   }
   public void setDuplicatesAllowed( boolean bAllow )
   {
      bDuplicatesAllowed = bAllow;
   }
   public void setListItems( String[] aList, String[] sList )
   {
      removeAllAvailableItems();
      // Selected items are loaded before available ones so that the isItemSelected filter in
      // setAvailableItems can see them. The String[] overload of setAvailableItems appends, so it
      // relies on the clear above.
      removeAllSelectedItems();
      setSelectedItems( sList );
      setAvailableItems( aList );
      setSizes();
   }
   public void setListItems( ArrayList aList, ArrayList sList )
   {
      removeAllAvailableItems();
      removeAllSelectedItems();
      setSelectedItems( sList );
      setAvailableItems( aList );
      setSizes();
   }
   public void setSizes()
   {
      // Component.getSize returns a new Dimension, so changing x leaves the panel's own size
      // unchanged. For example, with a 208x147 panel and a 15-pixel label, the height becomes 147
      // - 20 = 127 and the width becomes 208*3/8 = 78.
      Dimension x = getSize();
      Dimension xx = availableLabel.getSize();
      x.height -= xx.height + 5;
      x.width = ( x.width * 3 ) / 8;
      availableDtuList.setPreferredSize( x );
      selectedDtuBaseTree.setPreferredSize( x );
   }
   public void setSelectedLabel( String text )
   {
      selectedLabel.setText( text );
   }
   public void setSelectedItems( ArrayList items )
   {      
   }
   protected void addAvailableItem( Object obj )
   {
      // The item is added unconditionally when bRemoveSelections is false. Otherwise it is added
      // only when isItemSelected returns false.
      if( ! bRemoveSelections )
         availableListModel.addElement( obj );
      else
         if( ! isItemSelected( obj ))
            availableListModel.addElement( obj );
   }
   protected boolean isItemSelected( Object obj )
   {
      return( false );
   }
   public void setAvailableLabel( String text )
   {
      availableLabel.setText( text );
   }
   public void setAvailableItems( ArrayList items )
   {
      // The list is cleared first. A null argument therefore leaves it empty but still refreshes
      // sizes and buttons.
      availableListModel.removeAllElements();
      if( items != null )
      {
         if( ! bRemoveSelections )
            availableListModel.addAll( items );
         else
         {
            ArrayList  objects = new ArrayList( items.size() );
            for( int i = 0; i < items.size(); i++ )
            {
               if( ! isItemSelected( items.get( i ) ) )
                  objects.add( items.get( i ) );
            }
            availableListModel.addAll( objects );
         }
      }
      setSizes();
      enableButtons();
      // A fresh load counts as an unchanged state, so the dirty flag is reset here.
      setDirty( false );
   }
   public void setAvailableItems( String[] aList )
   {
      // Unlike the ArrayList overload, this appends without clearing and does not call setSizes.
      if( aList != null )
      {
         for( int i = 0; i < aList.length; i++ )
            addAvailableItem( (Object)aList[i] );
      }
      enableButtons();
      setDirty( false );
   }
   public void setSelectedItems( String[] sList ){ }
   public void setDirty( boolean bState )
   {
      bDirty = bState;
   }
   public boolean isDirty()
   {
      return( bDirty );
   }
   protected void highlightItems( DtuBaseTree theTree, Object[] selValues )
   {
      for( int i = 0; i < selValues.length; i++ )
      {
         // Values with no matching node are skipped. A found node's full root path is added to the
         // selection, so earlier selections stay.
         MutableTreeNode node = theTree.find ( selValues[i] );
         if (null != node)
         {
           TreeNode[] trees = null;
           TreePath treePath = null;
           trees = ((DefaultMutableTreeNode) node).getPath();
           treePath = new TreePath (trees);
           theTree.getTree().addSelectionPath (treePath);
         }
      }
   }
   protected void highlightItems( JList toList, DtuListModel toModel, Object[] selValues )
   {
      // The list scrolls to the first value in selValues order that is found, not to the lowest
      // index. For example, values found at 7 and then 2 scroll to row 7.
      int            scrollIndex = -1;
      for( int i = 0; i < selValues.length; i++ )
      {
         int index = toModel.indexOf( selValues[i] );
         if( index >= 0 )
         {
            toList.addSelectionInterval( index, index );
            if( scrollIndex < 0 )
               scrollIndex = index;
         }
      }
      if( scrollIndex >= 0 )
         toList.ensureIndexIsVisible( scrollIndex );
   }
   protected void addSelectedItems()
   {
      // Indices and values are captured before the selection is cleared, because clearing empties
      // them.
      int[]             selIndexes = availableList.getSelectedIndices();
      Object[]          selValues = availableList.getSelectedValues();
      selectedTree.removeSelectionInterval (0 , 0);
      availableList.removeSelectionInterval( 0, availableListModel.size() );
      // Going from the highest index down means moving one item cannot shift the lower indices
      // still to be processed. For example, with [1,3], moving 3 first leaves row 1 in place. The
      // loop stops at the first failed move.
      for( int i = selIndexes.length - 1; i >= 0; i-- )
      {
         if( ! moveItemForward( selIndexes[i] ) )
            break;
      }
      highlightItems( this.selectedDtuBaseTree, selValues );
      enableButtons();
   }
   public void addAllItems()
   {
      int                  newIndex = 0;
      // All values are captured before any are moved, so the tree can highlight every one of them
      // afterwards.
      Object[]             selValues = availableListModel.toArray();
      selectedTree.removeSelectionInterval (0, newIndex);
      availableList.removeSelectionInterval( 0, availableListModel.size() );
      for( int i = availableListModel.size() - 1; i >= 0; i-- )
      {
         if( ! moveItemForward( i ) )
            break;
      }
      highlightItems( this.selectedDtuBaseTree, selValues );
      enableButtons();
   }
   protected void removeSelectedItems( )
   {
     
   }
   public void removeAllItems( )
   {
     
   }
   protected boolean moveItemForward( int index )
   {
      return( true );
   }
   protected void moveItemBackward( MutableTreeNode node, int newIndex )
   {
      
   }
   public void enableButtons()
   {
      // Every button is disabled unless the list, the tree and both of their wrappers are enabled.
      boolean           bEnabled = availableDtuList.isEnabled() && selectedDtuBaseTree.isEnabled() && availableList.isEnabled() && selectedTree.isEnabled();
      buttons.getAddButton().setEnabled( (availableListModel.size() > 0) && (availableList.getSelectedIndices().length > 0)  && bEnabled);
      buttons.getAddAllButton().setEnabled( (availableListModel.size() > 0) && bEnabled);
      buttons.getDeleteButton().setEnabled( (selectedTree.getSelectionCount() > 0) && bEnabled);
      // Delete-all needs a non-null root that has at least one child.
      buttons.getDeleteAllButton().setEnabled((null != selectedDtuBaseTree.getRoot()) && selectedDtuBaseTree.getRoot().getChildCount() > 0 && bEnabled);
   }
   public void valueChanged(ListSelectionEvent e)
   {
      Object source = e.getSource();
      if (source == availableList)
         enableButtons();
   }
   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      // The add and delete checks form two separate if-chains, and each chain runs at most one
      // action.
      if( source == buttons.getAddButton() || source == availableDtuList.getList() )
         addSelectedItems();
      else
         if( source == buttons.getAddAllButton() )
            addAllItems();
      if( source == buttons.getDeleteButton() || source == selectedDtuBaseTree.getTree() )
         removeSelectedItems();
      else
         if( source == buttons.getDeleteAllButton() )
            removeAllItems();
   }
   public JList getAvailableListBox()
   {
      return( this.availableList );
   }
   public JTree getSelectedTreeBox()
   {
      return( this.selectedTree );
   }
   public DtuShuttleButtonPanel getButtonPanel()
   {
      return( this.buttons );
   }

    @Override
    public void valueChanged(final TreeSelectionEvent event) 
    {
        Object source = event.getSource();
        // Only selection changes on this panel's own tree refresh the buttons.
        if (source == selectedTree)
          enableButtons();
    }
}
