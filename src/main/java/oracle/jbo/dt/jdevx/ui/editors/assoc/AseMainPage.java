/*
 * Shows an association's attribute pairs, cardinality, accessors and behavior on one editor page
 * that switches between two layouts. refreshPanel first checks the cardinalities. When both ends
 * are negative, the single source/destination table is hidden and two tables appear that pair each
 * end with its intersection attributes; these are built on first use. The chosen layout is then
 * filled row by row from the association's parallel attribute lists, and the cardinality text is
 * looked up in ASMainPanel's value table. The toolbar's edit action runs AseEditAttributesCommand,
 * which reads mbManyToMany and calls findAttrSelection to highlight changed rows.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTableItem;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.assoc.ASMainPanel;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.util.GridConstraints;

public class AseMainPage extends JeoEditorPage 
                         implements ListSelectionListener, DtcActionListener
{
  /**
   * Kept in step with the association by checkManyToManySwitch; AseEditAttributesCommand reads it
   * directly before and after its dialog.
   */
  boolean						mbManyToMany = false; //false ONE_TO_MANY, true for MANY_TO_MANY

  protected DtcHeaderPanel		mAttrTableHeader;
  protected JPanel				mAttrPanel = new TransparentPanel();
  protected JecRefTable			mAttrTable = new JecRefTable();
  protected JecScrollPane		mAttrTableScroller = new JecScrollPane();
  protected JLabel				mCardLabel = new JLabel();
  protected JLabel				mCardEdit = new JLabel();

  /**
   * jbInit creates the header and panel hidden; the two tables and their scrollers stay null until
   * checkInitManyTableHeader runs, so code touching them must follow a switch to many-to-many.
   */
  protected DtcHeaderPanel		mManyToManyTableHeader = null;
  protected JPanel				mManyToManyPanel = null;
  protected JecRefTable			mLeftAttrTable = null;
  protected JecScrollPane		mLeftAttrTableScroller = null;
  protected JecRefTable			mRightAttrTable = null;
  protected JecScrollPane		mRightAttrTableScroller = null;
  protected JLabel				mManyToManyCardLabel = new JLabel();
  protected JLabel				mManyToManyCardEdit = new JLabel();
  
  protected AseBehavior			mBehaviorHeader;
  
  protected AseAccessors		mAccessors = null;
  
  public AseMainPage(JeoBaseEditor editor)
  {
    super(editor);

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception
  {
    setPageLayout();
    
    // The guard makes the widget build run once; a repeated jbInit call only reapplies the page
    // layout.
    if (mAttrTableHeader == null)
    {
      mCardLabel.setText(Res.getString(Res.CARDINALITY));
  
      String            attrColumnNames[] = { Res.getString(Res.SOURCE_ATTRIBUTES), Res.getString(Res.DEST_ATTRIBUTES) };
      mAttrTable.setColumnNames(attrColumnNames);
      
      mAttrTableScroller.setViewportView(mAttrTable);
  
      mAttrTable.setRefColumn(0);
      mAttrTable.setRefColumn2(1);
      
      mBehaviorHeader = new AseBehavior(this);
      
      JPanel		cardPanel = new JPanel();
      cardPanel.setLayout(new GridBagLayout());
      
      cardPanel.add(mCardLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                    GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
      cardPanel.add(mCardEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
                                                   GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      
      VerticalFlowLayout        layout = new VerticalFlowLayout(0, 5, 15, true, false);
          
      mAttrPanel.setLayout(layout);
      mAttrPanel.add(cardPanel);
      mAttrPanel.add(mAttrTableScroller);
  
      mAttrTableHeader = addDynamicPageHeader(Res.getString(Res.ATTRIBUTES), Res.getString(Res.AS_ATTR_HINT), mAttrPanel);
  
      //many-to-many header and panel start hidden; their tables are created on first switch
      mManyToManyPanel = new TransparentPanel();
      mManyToManyPanel.setLayout(new GridBagLayout());
      mManyToManyTableHeader = addDynamicPageHeader(Res.getString(Res.ATTRIBUTES), Res.getString(Res.AS_ATTR_HINT), mManyToManyPanel);
      mManyToManyTableHeader.setVisible(false);
      mManyToManyPanel.setVisible(false);
  
      mAccessors = new AseAccessors(this); //put accessors under attrs and associations tables
      add(mAccessors);
      add(mBehaviorHeader);

      // Only the single table is wired here; the intersection tables get the same listeners when
      // they are created.
      mAttrTable.getSelectionModel().addListSelectionListener(this);
  
      mAttrTable.addMouseListener(this);
      
      initAttrToolbar();
    }
  }

  protected void initAttrToolbar()
  {
    ArrayList actions = mAttrTableHeader.createToolbarActions(null, Res.getString(Res.EDIT_ATTR_TOOLTIP), null, this);
    mAttrTableHeader.setActions(actions);

    // New and edit start enabled and delete disabled; valueChanged enables delete once rows are
    // selected.
    setAttrToolbarEnabled(true, true, false);
  }
  
  public void setAttrToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    mAttrTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  protected void initManyToManyAttrToolbar()
  {
    ArrayList actions = mManyToManyTableHeader.createToolbarActions(null, Res.getString(Res.EDIT_ATTR_TOOLTIP), null, this);
    mManyToManyTableHeader.setActions(actions);

    setManyToManyToolbarEnabled(true, true, false);
  }
  
  public void setManyToManyToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    mManyToManyTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  protected void refreshPanel()
  {
	// The switch must run before populating because it decides which tables exist;
	// populateManyToManyAttributeList calls clear on mLeftAttrTable, which is null before the
	// first switch.
	checkManyToManySwitch();

    if (!mbManyToMany)
      populateAttributeList(mObject);
    else
      populateManyToManyAttributeList(mObject);
    
    // Accessors and behavior are refreshed in both layouts, although the behavior header is hidden
    // in many-to-many.
    mAccessors.populateAccessors((JboAssociation) mObject);
    mBehaviorHeader.setObject((JboAssociation) mObject);      
  }
  
  protected void checkManyToManySwitch()
  {
    JboAssociation		assoc = (JboAssociation) mObject;
    int					srcCard = assoc.getSrcEnd().getCardinality();
    int					dstCard = assoc.getDstEnd().getCardinality();

    // Many-to-many only when both ends report a negative cardinality; for example source -1 with
    // destination 1 stays on the single table.
    boolean bMany = (srcCard < 0 && dstCard < 0);
    
    // Widgets are toggled only when the mode changes; an unchanged mode leaves visibility and
    // selection alone.
    if (bMany != mbManyToMany)
    {
      mbManyToMany = bMany;
      
      if (bMany)
      {
		// The tables must exist before their selections are cleared below.
		checkInitManyTableHeader();

        mLeftAttrTable.clearSelection();
        mRightAttrTable.clearSelection();

        mManyToManyTableHeader.setVisible(true);
        mManyToManyPanel.setVisible(true);
        mAttrTableHeader.setVisible(false);
        mAttrPanel.setVisible(false);

        mBehaviorHeader.setVisible(false);
      }
      else
      {
        if (mManyToManyTableHeader != null)
        {
          mManyToManyTableHeader.setVisible(false);
          mManyToManyPanel.setVisible(false);
        }
        
        mAttrTable.clearSelection();
        
        mAttrTableHeader.setVisible(true);
        mAttrPanel.setVisible(true);

        mBehaviorHeader.setVisible(true);
      }
    }
  }

  protected void checkInitManyTableHeader()
  {
    // mLeftAttrTable being non-null marks that both tables, their scrollers, labels, listeners and
    // toolbar were all built, so this block runs at most once.
    if (mLeftAttrTable == null)
    {
      mLeftAttrTable = new JecRefTable();
      mLeftAttrTableScroller = new JecHalfScrollPane();
      
      mRightAttrTable = new JecRefTable();
      mRightAttrTableScroller = new JecHalfScrollPane();
      
      // Replaces the labels created when the fields were initialized; populateCardEdit then writes
      // into the new mManyToManyCardEdit.
      mManyToManyCardLabel = new JLabel();
      mManyToManyCardEdit = new JLabel();
      
      mManyToManyCardLabel.setText(Res.getString(Res.CARDINALITY));
      
      String            leftAttrColumnNames[] = { Res.getString(Res.SOURCE_ATTRIBUTES), Res.getString(Res.INTER_ATTRIBUTES) };
      mLeftAttrTable.setColumnNames(leftAttrColumnNames);
      
      mLeftAttrTableScroller.setViewportView(mLeftAttrTable);
  
      //left table, first column has the attrs in owner entitys; 2nd is for intersect attributes
      mLeftAttrTable.setRefColumn(0);
      mLeftAttrTable.setRefColumn2(1);

      String            rightAttrColumnNames[] = { Res.getString(Res.INTER_ATTRIBUTES), Res.getString(Res.DEST_ATTRIBUTES) };
      mRightAttrTable.setColumnNames(rightAttrColumnNames);
      
      mRightAttrTableScroller.setViewportView(mRightAttrTable);
  
      //right table, first column has the intersect attrs in AVO, 2nd is dst attributes
      mRightAttrTable.setRefColumn(0);
      mRightAttrTable.setRefColumn2(1);

      mManyToManyPanel.add(mManyToManyCardLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                        GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));

      mManyToManyPanel.add(mManyToManyCardEdit, new GridConstraints(1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      
      mManyToManyPanel.add(mLeftAttrTableScroller, new GridConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
                                                      GridBagConstraints.HORIZONTAL, 
                                                      new Insets(15, 0, 0, 5), 0, 0));
      
      mManyToManyPanel.add(mRightAttrTableScroller, new GridConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
                                                GridBagConstraints.HORIZONTAL, 
                                                new Insets(15, 5, 0, 0), 0, 0));

        
      // These mirror the single table's listeners; valueChanged acts only on events from
      // mAttrTable, so selection changes here alter no toolbar state.
      mLeftAttrTable.getSelectionModel().addListSelectionListener(this);
      mRightAttrTable.getSelectionModel().addListSelectionListener(this);
  
      mLeftAttrTable.addMouseListener(this);
      mRightAttrTable.addMouseListener(this);
      
      initManyToManyAttrToolbar();
    }
  }
  
  /**
   * Rebuilds the single table with one row for each index i where both the source and destination
   * lists hold a non-null attribute, keyed by the source attribute.
   */
  public void populateAttributeList(JboBaseObject object)
  {
    // The selection is saved before clearing and restored in the finally block, so it is reapplied
    // even if filling the rows throws.
    ArrayList           sels = mAttrTable.saveSelection();
    
    try
    {
      populateCardEdit(mCardEdit);
  
      mAttrTable.clear();
  
      if (object != null && object instanceof JboAssociation)
      {
        JboAssociation        assoc = (JboAssociation) object;
        JboApplication      app = assoc.getApplication();
  
        ArrayList           srcAttrs = assoc.getSrcEnd().getAttributes();
        ArrayList           dstAttrs = assoc.getDstEnd().getAttributes();
  
        int                 i;
  
        // Add a row to attributes table for every src and dst attribute pair
        for (i = 0; i < srcAttrs.size(); i++)
        {
          // Get the source and destination attribute
          JboAttribute    srcAttr = (JboAttribute)srcAttrs.get(i);
          // Lists are paired by position: sources beyond the destination list's length get null
          // and are skipped, and extra destinations are never reached. For example, three sources
          // and two destinations give two rows.
          JboAttribute    dstAttr = (i < dstAttrs.size()) ? (JboAttribute)dstAttrs.get(i) : null;
  
          if ((srcAttr == null) || (dstAttr == null))
            continue;
  
          // Add a row to the attributes table with src and dst attributes
          Object     srcTblObject = JecRefTableItem.getTableObjectFromNamedObject(app, srcAttr, srcAttr.getFullName());
          Object     dstTblObject = JecRefTableItem.getTableObjectFromNamedObject(app, dstAttr, dstAttr.getFullName());
  
          mAttrTable.addRow(srcAttr,
                            new Object[]{srcTblObject, dstTblObject});
   
        }
      }
    }
    finally
    {
      mAttrTable.restoreSelection(sels);
    }
  }

  /**
   * Fills the left table from the source and source-intersection lists and the right table from
   * the destination-intersection and destination lists, each paired by index. Left rows are keyed
   * by the source attribute and right rows by the destination attribute. Unlike
   * populateAttributeList, no selection is saved or restored here.
   */
  public void populateManyToManyAttributeList(JboBaseObject object)
  {
    try
    {
      mLeftAttrTable.clear();
      mRightAttrTable.clear();
  
      if (object != null && object instanceof JboAssociation)
      {
        // Refreshed only for an association; otherwise the label keeps its previous text.
        populateCardEdit(mManyToManyCardEdit); //many-to-many case
  
        JboAssociation        assoc = (JboAssociation) object;
        JboApplication      app = assoc.getApplication();
  
        ArrayList           srcAttrs = assoc.getSrcEnd().getAttributes();
        ArrayList           srcInterAttrs = assoc.getSrcEnd().getIntersectAttributes();
        ArrayList           dstInterAttrs = assoc.getDstEnd().getIntersectAttributes();
        ArrayList           dstAttrs = assoc.getDstEnd().getAttributes();
  
        int                 i;
  
        // Add a row to left attribute table for every possible source attribute
        for (i = 0; i < srcAttrs.size(); i++)
        {
          // Get the source and intersect attribute
          JboAttribute    srcAttr = (JboAttribute)srcAttrs.get(i);
          JboAttribute    srcInterAttr = (i < srcInterAttrs.size()) ? (JboAttribute)srcInterAttrs.get(i) : null;
  
          if ((srcAttr == null) || (srcInterAttr == null))
            continue;
  
          Object     srcTblObject = JecRefTableItem.getTableObjectFromNamedObject(app, srcAttr, srcAttr.getFullName());
          Object     dstTblObject = JecRefTableItem.getTableObjectFromNamedObject(app, srcInterAttr, srcInterAttr.getFullName());
  
          mLeftAttrTable.addRow(srcAttr,
                               new Object[]{srcTblObject, dstTblObject});
  
        }
  
        // Add a row to right attribute table for every possible destination attribute
        for (i = 0; i < dstAttrs.size(); i++)
        {
          // Get the intersect and destination attribute
          JboAttribute    dstInterAttr = (i < dstInterAttrs.size()) ? (JboAttribute)dstInterAttrs.get(i) : null;
          // Here the destination list bounds the loop, so destinations without an intersection
          // attribute at the same index are skipped.
          JboAttribute    dstAttr = (JboAttribute)dstAttrs.get(i);
  
          if ((dstAttr == null) || (dstInterAttr == null))
            continue;
  
          Object     srcTblObject = JecRefTableItem.getTableObjectFromNamedObject(app, dstInterAttr, dstInterAttr.getFullName());
          Object     dstTblObject = JecRefTableItem.getTableObjectFromNamedObject(app, dstAttr, dstAttr.getFullName());
  
          mRightAttrTable.addRow(dstAttr,
                               new Object[]{srcTblObject, dstTblObject});
        }
      }
    }
    catch (Throwable ex)
    {
      throw ex;
    }
  }

  /**
   * Sets the label from ASMainPanel's value table by matching the cardinalities of both ends;
   * mObject must be an association.
   */
  protected void populateCardEdit(JLabel label)
  {
    int minSrcCard = ((JboAssociation) mObject).getSrcEnd().getMinCardinality();    
    int srcCard = ((JboAssociation) mObject).getSrcEnd().getCardinality();

    // An end with cardinality 1 but minimum 0 is looked up as 0, so optional and mandatory single
    // ends match different table rows.
    if (srcCard == 1 && minSrcCard == 0)
      srcCard = minSrcCard;

    int dstCard = ((JboAssociation) mObject).getDstEnd().getCardinality();

    int minDstCard = ((JboAssociation) mObject).getDstEnd().getMinCardinality();    

    if (dstCard == 1 && minDstCard == 0)
      dstCard = minDstCard;

    int[][]				cardValues = ASMainPanel.getCardValues();

    for (int i = 0; i < cardValues.length; i++)
    {
      // Column 1 must equal the source and column 2 the destination; column 0 of the first
      // matching row is the key passed to getCardValueText.
      if (cardValues[i][1] == srcCard && cardValues[i][2] == dstCard)
      {
        String cardText = ASMainPanel.getCardValueText(cardValues[i][0]);
        label.setText(cardText);
        return;
      }
    }

    // A cardinality pair with no row in the table leaves the label blank.
    label.setText("");
  }
  
  /**
   * Edits go through the command so they can be undone; the command works on this page's tables
   * and flag.
   */
  protected void invokeEditAttributes()
  {
      AseEditAttributesCommand    cmd = new AseEditAttributesCommand((JboAssociation) mObject, this);
      cmd.invoke();
  }

  public void valueChanged(ListSelectionEvent e)
  {
    Object      src = e.getSource();

    // Delete is enabled only while at least one row of the single table is selected; new and edit
    // always stay on.
    if (src == mAttrTable.getSelectionModel())
    {
      setAttrToolbarEnabled(true, true, mAttrTable.getSelectedRowCount() > 0);
    }
  }

  /**
   * Clears the table, then collects the srcAttrs entry of each current pair (srcAttrs[i],
   * dstAttrs[i]) that has no original pair with the same two full names at one shared index, and
   * reselects those rows. Example: current (A,X),(B,Y) against original (A,X) collects only B; an
   * empty original list collects every row.
   */
  public static void findAttrSelection(JecRefTable table, ArrayList srcAttrs, ArrayList dstAttrs, ArrayList origSrcAttrs, ArrayList origDstAttrs,
                                       ArrayList selection)
  {
    int                 i;
    int                 j;

    table.clearSelection();

    for (i = 0; i < srcAttrs.size(); i++)
    {
      JboNamedObject        srcAttr = (JboNamedObject)srcAttrs.get(i);
      // A missing partner is null; every comparison then skips, so the row counts as not found and
      // is selected.
      JboNamedObject        dstAttr = (i < dstAttrs.size()) ? (JboNamedObject)dstAttrs.get(i) : null;
      boolean         bFound = false;

      for (j = 0; j < origSrcAttrs.size(); j++)
      {
        JboNamedObject      origSrcAttr = (JboNamedObject)origSrcAttrs.get(j);
        JboNamedObject      origDstAttr = (j < origDstAttrs.size()) ? (JboNamedObject)origDstAttrs.get(j) : null;

        if ((origSrcAttr == null) || (origDstAttr == null) || (srcAttr == null) || (dstAttr == null))
          continue;

        // Both names must match at the same original index; for example, an original pair (A,Y)
        // does not match a current pair (A,X).
        if (origSrcAttr.getFullName().equals(srcAttr.getFullName()) &&
            origDstAttr.getFullName().equals(dstAttr.getFullName()))
        {
          bFound = true;
          break;
        }
      }

      if (!bFound)
      {
        // Appends to the caller's list, which doCmd keeps as its redo selection.
        selection.add(srcAttr);
      }
    }

    // Restore selection
    table.restoreSelection2(selection);

  }

  public void performAction(ActionEvent e)
  {
    Object      src = e.getSource();
    String      actionCommand = e.getActionCommand();

    // The command is compared case-insensitively; any other action is ignored.
    if (actionCommand.toLowerCase().equals("edit"))
    {
      invokeEditAttributes();
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.MAIN_PAGE);
  }

}
