/*
 * Shows a view link's cardinality, its attribute pairs and its accessors on one editor page. The
 * constructor builds the controls once; refreshPanel then fills the cardinality text and the
 * two-column attribute table from mObject, which is treated as a JboViewLink, and loads the
 * accessors panel. When the link rests on an entity association, the table holds a single row for
 * that association instead of attribute pairs. Selecting rows turns on the toolbar's delete state,
 * and the toolbar's edit action opens the edit-attributes command.
 */
package oracle.jbo.dt.jdevx.ui.editors.viewlink;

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
import oracle.jbo.dt.jdevx.ui.editors.assoc.AseAccessors;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTableItem;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.assoc.ASMainPanel;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The main page for the view link editor which displays the type
 * and attributes of the view link.
 */
public class VleMainPage extends JeoEditorPage
  implements ListSelectionListener, DtcActionListener
{
  boolean mbManyToMany = false;

  // attribute table panel
  protected DtcHeaderPanel mAttrTableHeader;
  protected JPanel mAttrPanel = new TransparentPanel();
  protected JecRefTable mAttrTable = new JecRefTable();
  protected JecScrollPane mAttrTableScroller = new JecScrollPane();
  protected JLabel mCardLabel = new JLabel();
  /**
   * Read-only display of the cardinality text chosen by populateCardEdit; it is set again on every
   * refresh.
   */
  protected JLabel mCardEdit = new JLabel();
  protected AseAccessors mAccessors;

  /**
   * Exceptions from jbInit are only printed, so a failure leaves the page partly built.
   */
  public VleMainPage(JeoBaseEditor editor)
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

    // The header doubles as a built-once flag: a second jbInit call only reapplies the page layout
    // and does not add duplicate components.
    if (mAttrTableHeader == null)
    {
      mCardLabel.setText(Res.getString(Res.CARDINALITY));

      // initialize attribute list
      String[] attrColumnNames =
        { Res.getString(Res.SOURCE_ATTRIBUTES),
          Res.getString(Res.DEST_ATTRIBUTES) };
      mAttrTable.setColumnNames(attrColumnNames);
      mAttrTableScroller.setViewportView(mAttrTable);
      // Both columns are marked as reference columns, matching the rows of two items or table
      // objects that populateAttributeList adds.
      mAttrTable.setRefColumn(0);
      mAttrTable.setRefColumn2(1);

      // build panel
      JPanel cardPanel = new JPanel();
      cardPanel.setLayout(new GridBagLayout());
      // The caption takes no extra width and sits right-aligned with a 5-pixel gap, while the
      // cardinality text in the next column takes all spare width.
      cardPanel.add(mCardLabel, new GridConstraints(0, 0, 1, 1, 0, 0,
                                                    GridBagConstraints.EAST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 5),
                                                    0, 0));
      cardPanel.add(mCardEdit, new GridConstraints(1, 0, 1, 1, 1, 0,
                                                   GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(0, 0, 0, 0), 0, 0));

      VerticalFlowLayout layout = new VerticalFlowLayout(0, 5, 15, true, false);
      mAttrPanel.setLayout(layout);
      mAttrPanel.add(cardPanel);
      mAttrPanel.add(mAttrTableScroller);

      // Assigning the header here is what makes the guard above skip later runs.
      mAttrTableHeader =
          addDynamicPageHeader(Res.getString(Res.ATTRIBUTES),
                               Res.getString(Res.VL_ATTR_HINT), mAttrPanel);

      mAccessors = new AseAccessors(this);
      mAccessors.setHintText(Res.getString(Res.ACCESSOR_HINT));
      add(mAccessors);

      // The page listens to the selection model so that valueChanged can keep the delete state in
      // step with the selection.
      mAttrTable.getSelectionModel().addListSelectionListener(this);
      mAttrTable.addMouseListener(this);

      // Must come after the header is created, because initAttrToolbar calls methods on
      // mAttrTableHeader.
      initAttrToolbar();
    }
  }

  // init the toolbar on the attribute panel
  protected void initAttrToolbar()
  {
    // Only the edit action gets a tooltip; the page is passed as listener, so toolbar clicks
    // arrive at performAction.
    ArrayList actions =
        mAttrTableHeader.createToolbarActions(null, Res.getString(Res.EDIT_ATTR_TOOLTIP),
                                              null, this);
    mAttrTableHeader.setActions(actions);

    // Delete starts disabled and is switched on by valueChanged once a row is selected.
    setAttrToolbarEnabled(true, true, false);
  }

  // enable items on the attribute toolbar
  public void setAttrToolbarEnabled(boolean bNew, boolean bEdit,
                                    boolean bDelete)
  {
    mAttrTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  // refresh the panel based on the current object
  protected void refreshPanel()
  {
    // Both calls rely on mObject being a JboViewLink; the accessors call casts without a check.
    populateAttributeList(mObject);
    mAccessors.populateAccessors((JboViewLink)mObject);
  }

  // populate the attribute list
  public void populateAttributeList(JboBaseObject object)
  {
    // The selection is saved before the table is cleared, and the finally block restores it even
    // when populating throws.
    ArrayList sels = mAttrTable.saveSelection();

    try
    {
      // Uses mObject rather than the object argument, so it casts mObject to JboViewLink no matter
      // what was passed in.
      populateCardEdit(mCardEdit);

      mAttrTable.clear();
      if ((object != null) && (object instanceof JboViewLink))
      {
        JboViewLink viewlink = (JboViewLink)object;

        // For an association-based link, the same item fills both columns, and the row is keyed by
        // the reference.
        JboObjectReference assocRef = viewlink.getEntityAssociationRef();
        if (assocRef != null)
        {
          JecRefTableItem item = new JecRefTableItem(assocRef);
          JboAssociation assoc =
              (JboAssociation)assocRef.getReferencedObjectNoException(viewlink);
          // If the reference does not resolve, the row is still added, just without the
          // association's XML file URL.
          if (assoc != null)
            item.setURL(assoc.getXMLFileURL());
          mAttrTable.addRow(assocRef,
                            new Object[] { item, item });
        }
        else
        {
          JboApplication app = viewlink.getApplication();
          // populate the table with the source and destination attribute pairs
          ArrayList srcAttrs = viewlink.getSrcEnd().getAttributes();
          ArrayList dstAttrs = viewlink.getDstEnd().getAttributes();

          // Pairs are matched by index and the loop runs over the source list, so extra
          // destination attributes are ignored; with 3 source and 2 destination attributes, only
          // indexes 0 and 1 give rows.
          for (int i = 0; i < srcAttrs.size(); i++)
          {
            JboNamedObject srcAttr = (JboNamedObject)srcAttrs.get(i);
            JboNamedObject dstAttr =
                i < dstAttrs.size() ? (JboNamedObject)dstAttrs.get(i) : null;
            // A pair with a null entry on either side, including a missing destination, adds no
            // row.
            if ((srcAttr != null) && (dstAttr != null))
            {
              Object srcTblObject =
                  JecRefTableItem.getTableObjectFromNamedObject(app,
                                                                srcAttr,
                                                                srcAttr.getFullName());
              Object dstTblObject =
                  JecRefTableItem.getTableObjectFromNamedObject(app,
                                                                dstAttr,
                                                                dstAttr.getFullName());
              // Each row is keyed by its source attribute.
              mAttrTable.addRow(srcAttr,
                                new Object[] { srcTblObject, dstTblObject });
            }
          }
        }
      }
    }
    finally
    {
      // restore selection
      mAttrTable.restoreSelection(sels);
    }
  }

  /*
   * Set the label for the cardinality field
   */
  protected void populateCardEdit(JLabel label)
  {
    // Each row of getCardValues is read as an id followed by a source and a destination
    // cardinality; the first row whose two cardinalities both match supplies the id for
    // getCardValueText.
    int srcCard = ((JboViewLink)(mObject)).getSrcEnd().getCardinality();
    int dstCard = ((JboViewLink)(mObject)).getDstEnd().getCardinality();
    int[][] cardValues = ASMainPanel.getCardValues();
    for (int i = 0; i < cardValues.length; i++)
    {
      if ((cardValues[i][1] == srcCard) && (cardValues[i][2] == dstCard))
      {
        String cardText = ASMainPanel.getCardValueText(cardValues[i][0]);
        label.setText(cardText);
        return;
      }
    }
    // With no matching row, the label is cleared so that text from an earlier object does not
    // linger.
    label.setText(""); // don't show anything if not found
  }

  // invoke the Edit Attribute dialog
  protected void invokeEditAttributes()
  {
    VleEditAttributesCommand cmd =
      new VleEditAttributesCommand((JboViewLink)mObject, this);
    cmd.invoke();
  }

  // selection changed in the attribute table
  public void valueChanged(ListSelectionEvent e)
  {
    final Object src = e.getSource();
    // Only the table's own selection model is handled; new and edit stay on, and delete is on
    // while at least one row is selected.
    if (src == mAttrTable.getSelectionModel())
      setAttrToolbarEnabled(true, true, (mAttrTable.getSelectedRowCount() > 0));
  }

  // =========== DtcActionListener interface ===========

  public void performAction(ActionEvent e)
  {
    final Object source = e.getSource();
    final String actionCommand = e.getActionCommand();

    // The command is matched case-insensitively; any other command is ignored.
    if (actionCommand.toLowerCase().equals("edit"))
      invokeEditAttributes();
  }

  public String getPanelName()
  {
    return Res.getString(Res.MAIN_PAGE);
  }
}
