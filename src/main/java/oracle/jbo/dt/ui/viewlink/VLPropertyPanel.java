/*
 * Provides a Swing wizard page for a view link's accessor settings: whether each end exposes a
 * view accessor and an entity accessor, the accessor names, and whether the link is shown in SDO.
 * enter loads a link through setViewLink or adjustViewAccessorControls, which fill the check boxes
 * and text fields and record the link, its ends and their views in the cur* fields.
 * actionPerformed writes each check box straight onto the current end. leave validates and stores
 * the typed names, and onFinish copies the controls onto the link and removes accessors that were
 * unchecked or renamed. setViewLink must run before leave or actionPerformed, because both
 * dereference curSrcEnd and curDstEnd.
 */
package oracle.jbo.dt.ui.viewlink;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VLPropertyPanel extends DtuWizardPanel implements
  ActionListener
{
  /**
   * Defaults to true when the panel is built without a wizard; only in edit mode are the original
   * accessor settings captured and stale accessors removed on finish.
   */
  boolean bEditWizard = true;
  boolean bApply;
  JLabel srcAccPanelLabel = new JLabel();
  JLabel dstAccPanelLabel = new JLabel();
  JPanel sourcePanel = new JPanel();
  JPanel destPanel = new JPanel();
  JLabel srcNameLabel = new JLabel();
  JLabel dstNameLabel = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JLabel srcAccessorLabel = new JLabel();
  JCheckBox srcAccessorChk = new JCheckBox();
  JTextField srcAccessorEdit = new JTextField();
  JLabel dstAccessorLabel = new JLabel();
  JCheckBox dstAccessorChk = new JCheckBox();
  JTextField dstAccessorEdit = new JTextField();
  JLabel dstEntityAccessorLabel = new JLabel();
  JLabel srcEntityAccessorLabel = new JLabel();
  JCheckBox dstEntityAccessorChk = new JCheckBox();
  JCheckBox srcEntityAccessorChk = new JCheckBox();
  JCheckBox sdoCheck = new JCheckBox();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  /**
   * Set true when a text field was filled from a finder name already stored on the end, and false
   * when the name was proposed by proposeAccessorName.
   */
  boolean bDirtySrcAccessor = false;
  boolean bDirtyDstAccessor = false;
  /**
   * The views, link and ends currently shown; adjustViewAccessorControls and setViewLink update
   * them and most other methods read them.
   */
  JboView  curSrcView = null;
  JboView  curDstView = null;
  JboViewLink curLink = null;
  JboViewLinkEnd curSrcEnd = null;
  JboViewLinkEnd curDstEnd = null;
  /**
   * Snapshot taken on the first setViewLink in edit mode; onFinish compares against it to decide
   * which previously generated accessors must be removed.
   */
  protected String origSrcFinderName = null;
  protected String origDstFinderName = null;
  protected boolean bOrigSrcAccessor = false;
  protected boolean bOrigDstAccessor = false;
  protected boolean bOrigSrcEntityAccessor = false;
  protected boolean bOrigDstEntityAccessor = false;
  /**
   * False until the first link has been loaded by enter; cleared again when enter sees different
   * views so that setViewLink reloads.
   */
  protected boolean initialized = false;

  /**
   * A non-null wizard is cast to VLWizard, so this panel must be hosted by that wizard type.
   */
  public VLPropertyPanel(DtiDialog theWizard)
  {
    super(theWizard);
    try
    {
      bEditWizard = theWizard != null ? ((VLWizard)theWizard).isEditWizard() : true;
      jbInit();
    }
    catch (Exception e)
    {
      // Exceptions from building the UI are only printed, so construction still returns a panel
      // that may be partly laid out.
      e.printStackTrace();
    }
  }

  /**
   * Builds the two bordered groups, one for each link end, adds the SDO check box beside them and
   * sets the label and accessible text for every control. It registers this panel as the action
   * listener of all five check boxes.
   */
  public void jbInit() throws Exception
  {
    setLayout(gridBagLayout3);
    sourcePanel.setLayout(gridBagLayout1);
    destPanel.setLayout(gridBagLayout2);
    add(sourcePanel,
        new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH,
                            new Insets(0, 0, 0, 5), 0, 0));
    add(destPanel,
        new GridConstraints(1, 0, 1, 1, 1.0, 0.0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(0, 0, 0, 0), 0, 0));
    add(sdoCheck,
        new GridConstraints(0, 1, 2, 1, 0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(0, 5, 0, 5), 0, 0));
    sourcePanel.add(srcNameLabel,
                    new GridConstraints(0, 0, 2, 1, 1.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(5, 5, 0, 0), 0, 0));
    sourcePanel.add(srcAccPanelLabel,
                    new GridConstraints(0, 2, 2, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(5, 5, 0, 5), 0, 0));
    sourcePanel.add(srcAccessorChk,
                    new GridConstraints(0, 3, 2, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 25, 0, 5), 0, 0));
    sourcePanel.add(srcEntityAccessorChk,
                    new GridConstraints(0, 4, 2, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 25, 0, 5), 0, 0));
    sourcePanel.add(srcAccessorLabel,
                    new GridConstraints(0, 5, 2, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 25, 0, 5), 0, 0));
    sourcePanel.add(srcAccessorEdit,
                    new GridConstraints(0, 6, 2, 1, 1.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(0, 25, 5, 5), 0, 0));
    destPanel.add(dstNameLabel,
                  new GridConstraints(0, 0, 2, 1, 1.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(5, 5, 0, 0), 0, 0));
    destPanel.add(dstAccPanelLabel,
                  new GridConstraints(0, 2, 2, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      new Insets(5, 5, 0, 5), 0, 0));
    destPanel.add(dstAccessorChk,
                  new GridConstraints(0, 3, 2, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      new Insets(0, 25, 0, 5), 0, 0));
    destPanel.add(dstEntityAccessorChk,
                  new GridConstraints(0, 4, 2, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      new Insets(0, 25, 0, 5), 0, 0));
    destPanel.add(dstAccessorLabel,
                  new GridConstraints(0, 5, 2, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      new Insets(0, 25, 0, 5), 0, 0));
    destPanel.add(dstAccessorEdit,
                  new GridConstraints(0, 6, 2, 1, 1.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(0, 25, 5, 5), 0, 0));
    DtuUtil.addSpacerPanel(this, 0, 6);
    sourcePanel.setBorder(createComponentBorder(Res.getString(Res.SOURCE_ACCESSOR)));
    destPanel.setBorder(createComponentBorder(Res.getString(Res.DESTINATION_ACCESSOR)));
    srcNameLabel.setText(Res.getString(Res.VIEWOBJECT_));
    dstNameLabel.setText(Res.getString(Res.VIEWOBJECT_));
    ResourceUtils.resLabel(srcAccessorLabel, srcAccessorEdit,
                           Res.getString(Res.ACC_NAME_));
    ResourceUtils.resLabel(dstAccessorLabel, dstAccessorEdit,
                           Res.getString(Res.ACC_NAME2_));
    ResourceUtils.resButton(srcAccessorChk, Res.getString(Res.EXPOSE_ACCESSOR));
    ResourceUtils.resButton(dstAccessorChk, Res.getString(Res.EXPOSE_ACCESSOR2));
    ResourceUtils.resButton(dstEntityAccessorChk, Res.getString(Res.EXPOSE_ENTITY_ACCESSOR));
    ResourceUtils.resButton(srcEntityAccessorChk, Res.getString(Res.EXPOSE_ENTITY_ACCESSOR2));
    ResourceUtils.resButton(sdoCheck, Res.getString(Res.EXPOSE_SDO_PROPERTY));
    // One args array is reused for each accessible-text format; every call overwrites args[0]
    // before formatting.
    Object[] args = new Object[]{
                    Res.getString(Res.ACC_NAME_)
                    };
    DtuUtil.setComponentAccessibleText(srcAccessorLabel,
                                       Res.format(Res.SOURCE_FMT,
                                                  args));

    args[0] = Res.getString(Res.EXPOSE_ACCESSOR);
    DtuUtil.setComponentAccessibleText(srcAccessorChk,
                                       Res.format(Res.GENSOURCE_FMT,
                                                  args));
    args[0] = Res.getString(Res.EXPOSE_ENTITY_ACCESSOR2);
    DtuUtil.setComponentAccessibleText(srcEntityAccessorChk,
                                       Res.format(Res.GENSOURCE_FMT,
                                                  args));
    args[0] = Res.getString(Res.ACC_NAME2_);
    DtuUtil.setComponentAccessibleText(dstAccessorLabel,
                                       Res.format(Res.DESTINATION_FMT,
                                                  args));
    args[0] = Res.getString(Res.EXPOSE_ACCESSOR2);
    DtuUtil.setComponentAccessibleText(dstAccessorChk,
                                       Res.format(Res.GENDESTINATION_FMT,
                                                  args));
    args[0] = Res.getString(Res.EXPOSE_ENTITY_ACCESSOR);
    DtuUtil.setComponentAccessibleText(dstEntityAccessorChk,
                                       Res.format(Res.GENDESTINATION_FMT,
                                                  args));
    srcAccPanelLabel.setText(Res.getString(Res.GENERATE_ACCESSOR));
    dstAccPanelLabel.setText(Res.getString(Res.GENERATE_ACCESSOR));

    srcAccessorChk.addActionListener(this);
    dstAccessorChk.addActionListener(this);
    srcEntityAccessorChk.addActionListener(this);
    dstEntityAccessorChk.addActionListener(this);
    sdoCheck.addActionListener(this);
  }

  /**
   * Only records the view; callers such as initViewLinkEnds also rename the matching link end.
   */
  protected void setSourceView(JboView entity)
  {
    curSrcView = entity;
  }

  protected void setDestView(JboView entity)
  {
    curDstView = entity;
  }

  /**
   * Syncs the enabled and selected state of all accessor check boxes with the link. It first
   * decides whether the link can be traversed from the destination back to the source, then
   * disables controls for ends whose owning view or entity is null or isJarXML. For a one-way link
   * it also sets fixed cardinalities on the ends.
   */
  void adjustViewAccessorControls(JboViewLink viewlink)
  {
    JboViewLinkEnd srcEnd = viewlink.getSrcEnd();
    JboViewLinkEnd dstEnd = viewlink.getDstEnd();

    // setup the ends of the link
    initViewLinkEnds(viewlink);

    // A link starts out two-way only when the source end has mapped attributes; noBidi is simply
    // the negation of isBackward.
    boolean isForward = dstEnd.isMappedAttributes();
    boolean isBackward = srcEnd.isMappedAttributes();
    boolean noBidi = isBackward ? false : true;

    // With both ends mapped, a customised forward join still makes the link one-way unless the
    // reverse join was customised as well. For example, where "A = :1 AND B > 0" differs from a
    // default "A = :1", and a null reverse clause then sets noBidi.
    if (noBidi == false && isForward && isBackward)
    {
      JboQueryClause where = viewlink.getQueryClause();
      JboQueryClause defaultwhere = viewlink.getDefaultJoinClause(true);

      String whereClause =
          (where != null) ? where.getWhereClause() : null;
      String defaultWhereClause =
          (defaultwhere != null) ? defaultwhere.getWhereClause() : null;
      if (whereClause != null && defaultWhereClause != null &&
         !whereClause.equals(defaultwhere.getWhereClause()))
      {
        JboQueryClause reverseWhere =
            viewlink.getReverseQueryClause();
        JboQueryClause defaultReverseWhere =
            viewlink.getDefaultReverseJoinClause(true);

        String reverseWhereClause =
            (reverseWhere != null) ? reverseWhere.getWhereClause() : null;
        String defaultReverseWhereClause =
            (defaultReverseWhere != null) ?
            defaultReverseWhere.getWhereClause() : null;
        if (reverseWhereClause == null ||
            (defaultReverseWhereClause != null &&
             reverseWhereClause.equals(defaultReverseWhereClause)))
          noBidi = true;
      }
    }

    // check for read only objects
    JboView srcVO = srcEnd.getOwningViewNoException();
    srcEnd.getOwningEntityNoException();

    // The destination accessor belongs to the source view, so it is offered only when that view
    // exists and is not isJarXML.
    if (srcVO == null || srcVO.isJarXML())
    {
      dstAccessorChk.setEnabled(false);
      dstAccessorChk.setSelected(false);
    }
    else
    {
      dstAccessorChk.setSelected(dstEnd.isExposedAccessor());
      dstAccessorChk.setEnabled(true);
    }
    // SDO exposure stays hidden unless the two-way branch below finds both views SDO-generated.
    sdoCheck.setEnabled(false);
    sdoCheck.setVisible(false);

    // For a one-way link the source end gets cardinality 1 and the destination end -1, and no
    // source-side accessor can be chosen, so focus moves to the destination name field.
    if (noBidi)
    {
      srcEnd.setCardinality(1);
      dstEnd.setCardinality(-1);
      srcEntityAccessorChk.setSelected(false);
      srcAccessorChk.setSelected(false);
      srcEntityAccessorChk.setEnabled(false);
      srcAccessorChk.setEnabled(false);

      dstAccessorEdit.requestFocus();
    }
    else
    {
      JboView dstVO = dstEnd.getOwningViewNoException();
      JboEntity dstEO = dstEnd.getOwningEntityNoException();

      if (dstVO == null || dstVO.isJarXML())
      {
        srcAccessorChk.setEnabled(false);
        srcAccessorChk.setSelected(false);
      }
      else
      {
        srcAccessorChk.setSelected(srcEnd.isExposedAccessor());
        srcAccessorChk.setEnabled(true);
      }

      if (dstEO == null || dstEO.isJarXML())
      {
        srcEntityAccessorChk.setSelected(false);
        srcEntityAccessorChk.setEnabled(false);
      }
      else
      {
        srcEntityAccessorChk.setSelected(srcEnd.isExposedEntityAccessor());
        srcEntityAccessorChk.setEnabled(true);
      }

      if (srcVO != null && srcVO.isSDOGenerated() && dstVO != null &&
          dstVO.isSDOGenerated())
      {
        sdoCheck.setVisible(true);
        sdoCheck.setEnabled(true);
        sdoCheck.setSelected(!viewlink.isSDOHidden());
      }
    }
    // Recomputes the source name field's enabled state from the check boxes just set.
    enableSourceAccessor();
  }

  /**
   * Loads a link into the panel unless its views match the ones already shown, which leaves the
   * user's edits in place. It renames ends that still carry the default end names to their view
   * names, fills both name fields, applies read-only rules, and in edit mode snapshots the
   * original settings the first time.
   */
  public void setViewLink(JboViewLink viewlink)
  {
    JboViewLinkEnd srcEnd = viewlink.getSrcEnd();
    JboViewLinkEnd dstEnd = viewlink.getDstEnd();
    JboView srcView = srcEnd.getOwningViewNoException();
    JboView dstView = dstEnd.getOwningViewNoException();

    if (srcView == curSrcView && dstView == curDstView)
      return;

    // adjust the accessor controls to match the view link
    adjustViewAccessorControls(viewlink);

    // These fields must be set before checkForReadOnlyEntities and the later enable calls, which
    // read them.
    curLink = viewlink;
    curSrcEnd = srcEnd;
    curDstEnd = dstEnd;

    // change the auto names to make it a bit more meaningful
    String srcName = srcEnd.getName();

    // adjustViewAccessorControls has already set curSrcView and curDstView to this link's views,
    // so the rename uses the correct names.
    if (srcName != null && srcName.equals(Res.getString(Res.SOURCE_END)))
      srcEnd.setName(curSrcView.getName());

    String dstName = dstEnd.getName();

    if (dstName != null && dstName.equals(Res.getString(Res.DEST_END)))
      dstEnd.setName(curDstView.getName());

    dstEntityAccessorChk.setSelected(dstEnd.isExposedEntityAccessor());

    String finderName = srcEnd.getFinderName();

    // A missing finder name is replaced by a proposed unique one, which proposeAccessorName also
    // stores on the end.
    if (finderName == null)
    {
      proposeAccessorName(srcEnd, srcAccessorEdit);
      bDirtySrcAccessor = false;
    }
    else
    {
      srcAccessorEdit.setText(finderName);
      bDirtySrcAccessor = true;
    }

    finderName = dstEnd.getFinderName();
    if (finderName == null)
    {
      proposeAccessorName(dstEnd, dstAccessorEdit);
      bDirtyDstAccessor = false;
    }
    else
    {
      dstAccessorEdit.setText(finderName);
      bDirtyDstAccessor = true;
    }

    checkForReadOnlyEntities(curSrcEnd, curDstEnd);
    enableSourceAccessor();
    enableDestAccessor();

    // Runs only before the first successful enter, so later visits do not overwrite the snapshot
    // onFinish relies on.
    if (!initialized && bEditWizard)
    {
      origSrcFinderName = srcAccessorEdit.getText();
      origDstFinderName = dstAccessorEdit.getText();
      bOrigSrcAccessor = srcEnd.isExposedAccessor();
      bOrigDstAccessor = dstEnd.isExposedAccessor();
      bOrigSrcEntityAccessor = srcEntityAccessorChk.isSelected();
      bOrigDstEntityAccessor = dstEntityAccessorChk.isSelected();
    }

    // The source accessors are disabled if the view link is read only.
    boolean bReadOnly = viewlink.isReadOnly();
    enableSourceAccessor(!bReadOnly);
    srcAccessorChk.setEnabled(srcAccessorChk.isEnabled() && !bReadOnly);
    srcEntityAccessorChk.setEnabled(srcEntityAccessorChk.isEnabled() && !bReadOnly);
    srcEntityAccessorLabel.setEnabled(!bReadOnly);
    srcAccessorLabel.setEnabled(!bReadOnly);
    srcAccPanelLabel.setEnabled(!bReadOnly);
  }

  /**
   * Enables each entity accessor check box from the entity at the opposite end. A failed
   * getOwningEntity is swallowed and treated as no entity.
   */
  protected void checkForReadOnlyEntities(JboViewLinkEnd curSrcEnd, JboViewLinkEnd curDstEnd)
  {
    JboEntity srcEO = null, dstEO = null;

    try
    {
      srcEO = curSrcEnd.getOwningEntity();
    }
    catch (Throwable ex) { }
    try
    {
      dstEO = curDstEnd.getOwningEntity();
    }
    catch (Throwable ex) { }

    if (srcEO != null && !srcEO.isJarXML())
    {
      dstEntityAccessorChk.setEnabled(true);
    }
    else
    {
      dstEntityAccessorChk.setEnabled(false);
      dstEntityAccessorChk.setSelected(false);
    }

    // The source entity check box can stay enabled but is never re-enabled here: it must already
    // be enabled and the destination entity must be usable.
    if (dstEO != null && !dstEO.isJarXML() && srcEntityAccessorChk.isEnabled())
    {
      srcEntityAccessorChk.setEnabled(true);
    }
    else
    {
      srcEntityAccessorChk.setEnabled(false);
      srcEntityAccessorChk.setSelected(false);
    }
  }

  /**
   * Copies the panel state onto the ends of theObject. Each end's name and finder name both become
   * the trimmed-free text of its accessor field. It does nothing until both views are known.
   */
  public void initViewLink(JboViewLink theObject, String name)
  {
    if (curSrcView == null || curDstView == null)
      return;

    boolean srcNotNull = true;
    boolean dstNotNull = true;
    int srcCardinality = 1;
    int dstCardinality = 1;
    JboViewLinkEnd srcEnd = theObject.getSrcEnd();
    JboViewLinkEnd dstEnd = theObject.getDstEnd();
    String srcName = srcAccessorEdit.getText();
    String dstName = dstAccessorEdit.getText();

    // setup view link end
    srcEnd.setExposedAccessor(srcAccessorChk.isSelected());
    dstEnd.setExposedAccessor(dstAccessorChk.isSelected());
    srcEnd.setExposedEntityAccessor(srcEntityAccessorChk.isSelected());
    dstEnd.setExposedEntityAccessor(dstEntityAccessorChk.isSelected());

    srcEnd.setName(srcName);
    dstEnd.setName(dstName);

    srcEnd.setFinderName(srcName);
    dstEnd.setFinderName(dstName);
  }

  /**
   * When a link's view differs from the one recorded, the panel records the new view and gives the
   * end a name unique within the link, based on the view's name.
   */
  protected void initViewLinkEnds(JboViewLink vl)
  {
    JboView srcView = vl.getSrcEnd().getOwningViewNoException();
    JboView dstView = vl.getDstEnd().getOwningViewNoException();

    if (curSrcView != srcView)
    {
      setSourceView(srcView);
      vl.getSrcEnd().setName(vl.getUniqueChildName(srcView.getName()));
    }

    if (curDstView != dstView)
    {
      setDestView(dstView);
      vl.getDstEnd().setName(vl.getUniqueChildName(dstView.getName()));
    }
  }

  /**
   * Returns null until both views are known; otherwise a new link is filled from the current
   * controls by initViewLink.
   */
  public JboViewLink createViewLink(String name)
  {
    JboViewLink viewlink = null;

    if (curSrcView == null || curDstView == null)
      return null;

    viewlink = new JboViewLink();
    initViewLink(viewlink, name);

    return viewlink;
  }

  /**
   * Called on entering the page. It loads the link fully the first time, or when the views
   * changed, and otherwise only refreshes the check boxes. In MDS customization mode both groups
   * are disabled after the setup.
   */
  public void enter(NamedObject object)
  {
    // initialize the viewlink object
    if (object != null && object instanceof JboViewLink)
    {
      JboViewLink viewlink = (JboViewLink)object;

      // first check to be sure that if we have been initialized, we are not
      // being passed a different view link
      if (initialized && curSrcView != viewlink.getSrcEnd().getOwningViewNoException() ||
         curDstView != viewlink.getDstEnd().getOwningViewNoException())
        initialized = false;
      // set up the view link for display
      if (!initialized)
      {
        setViewLink(viewlink);
        initialized = true; // The real initialization was done in setViewLink
      }
      else
        adjustViewAccessorControls(viewlink);

      initAccessorLabels();
      // Leaves the source name field enabled only if a source accessor of either kind is selected
      // and the link is writable.
      enableSourceAccessor((srcEntityAccessorChk.isSelected() || srcAccessorChk.isSelected()) && !viewlink.isReadOnly());
    }

    if (SysIde.getInstance().isMDSCustomizationMode())
    {
      DtuWizardPanel.enableContainer(sourcePanel, false);
      DtuWizardPanel.enableContainer(destPanel, false);
    }
    super.enter(object);
  }

  /**
   * Validates the page before it is left. For any fromWhere other than 2 it warns when an accessor
   * is requested on a read-only view or entity, then continues. An invalid finder name is replaced
   * with a freshly proposed one, reported, and keeps the user on the page by returning false.
   */
  public boolean leave(int fromWhere)
  {
    boolean result = true;

    if (fromWhere != 2)
    {
      JboView srcView = curSrcEnd.getOwningViewNoException();
      JboView dstView = curDstEnd.getOwningViewNoException();

      if (((srcView != null && srcView.isReadOnly()) && dstAccessorChk.isSelected()) ||
          ((dstView != null && dstView.isReadOnly()) && srcAccessorChk.isSelected()))
      {
        // The message lists only those of the two objects that are read-only; the dialog does not
        // stop the page from being left.
        DtuUtil.errorMessageDialog(this, getReadOnlyErrorMessage(38, srcView, dstView), null);
      }

      JboEntity srcEntity = curSrcEnd.getOwningEntity();
      JboEntity dstEntity = curDstEnd.getOwningEntity();

      if (((srcEntity != null && srcEntity.isReadOnly()) && dstEntityAccessorChk.isSelected()) ||
          ((dstEntity != null && dstEntity.isReadOnly()) && srcEntityAccessorChk.isSelected()))
      {
        DtuUtil.errorMessageDialog(this, getReadOnlyErrorMessage(39, srcEntity, dstEntity), null);
      }
    }

    // check for a valid source finder name
    if (!isValidFinderName(curSrcEnd, srcAccessorEdit))
    {
      // Captured before proposeAccessorName overwrites the field, so the error shows the name the
      // user typed.
      String finderName = srcAccessorEdit.getText().trim();

      // make sure we propose a "valid" name
      proposeAccessorName(curSrcEnd, srcAccessorEdit, true);
      DtuUtil.errorMessageDialog(this, Res.format(Res.ILLEGAL_FINDER_NAME, new Object[]{finderName}), null);
      return false;
    }
    // check for a valid destination finder name
    if (!isValidFinderName(curDstEnd, dstAccessorEdit))
    {
      String finderName = dstAccessorEdit.getText().trim();

      // make sure we propose a "valid" name
      proposeAccessorName(curDstEnd, dstAccessorEdit, true);
      DtuUtil.errorMessageDialog(this, Res.format(Res.ILLEGAL_FINDER_NAME, new Object[]{finderName}), null);
      return false;
    }

    // save the current control settings
    setFinderName(curSrcEnd, srcAccessorEdit);
    setFinderName(curDstEnd, dstAccessorEdit);

    if (sdoCheck.isEnabled())
      curLink.setSDOHidden(!sdoCheck.isSelected()); // invert because the check box means 'display in sdo'

    return super.leave(fromWhere);
  }

  /**
   * Builds the resource text followed by a blank line and one indented line for each read-only
   * object, so one or two names may appear.
   */
  protected String getReadOnlyErrorMessage(int id, JboBaseObject obj1, JboBaseObject obj2)
  {
    String msg = Res.getString(id) + "\n";

    if (obj1 != null && obj1.isReadOnly())
      msg += ("\n   " + obj1.getName());
    if (obj2 != null && obj2.isReadOnly())
      msg += ("\n   " + obj2.getName());
    return msg;
  }

  /**
   * Labels each check box with the object its accessor returns. The source-side view accessor box
   * and the destination name label both show the destination view's name, and the entity boxes
   * name the entity at the opposite end. Missing objects format as empty strings.
   */
  protected void initAccessorLabels()
  {
    JboEntity srcEntity = curSrcEnd != null ? curSrcEnd.getOwningEntityNoException() : null;
    JboEntity dstEntity = curDstEnd != null ? curDstEnd.getOwningEntityNoException() : null;
    Object[] args = new Object[]{""};

    // setup the check box label for the destination
    args[0] = (curDstView != null) ? curDstView.getName() : "";
    ResourceUtils.resButton(srcAccessorChk, Res.format(Res.EXPOSE_ACCESSOR, args));
    dstNameLabel.setText(Res.format(Res.VIEWOBJECT_, args));

    args[0] = (dstEntity != null) ? dstEntity.getName() : "";

    // setup the check box for the destination's entity object
    ResourceUtils.resButton(srcEntityAccessorChk, Res.format(Res.EXPOSE_ENTITY_ACCESSOR2, args));

    // setup the check box label for the source
    args[0] = (curSrcView != null) ? curSrcView.getName() : "";

    ResourceUtils.resButton(dstAccessorChk, Res.format(Res.EXPOSE_ACCESSOR2, args));
    srcNameLabel.setText(Res.format(Res.VIEWOBJECT_, args));

    args[0] = (srcEntity != null) ? srcEntity.getName() : "";

    ResourceUtils.resButton(dstEntityAccessorChk, Res.format(Res.EXPOSE_ENTITY_ACCESSOR, args));
  }

  /**
   * Returns false when the name clashes with the other end's name on the same or inherited view or
   * entity (case ignored). It also fails when the name fails JboNameUtil.isNameValid or is already
   * taken in the object that will own the accessor. The owner of a source end's accessor is the
   * destination view, and the reverse. When that owner is null, every name passes.
   */
  protected boolean isValidFinderName(JboViewLinkEnd end, JTextField edit)
  {
    // make sure the finder name is "valid"
    String finderName = edit.getText().trim();
    boolean isSrcEnd = end.isSourceEnd();
    JboView theOwner = isSrcEnd ? curDstView : curSrcView;
    JboEntity theOwningEntity = null, otherOwningEntity = null;
    JboViewLinkEnd otherEnd = isSrcEnd ? curDstEnd : curSrcEnd;
    String otherFinderName = isSrcEnd ? dstAccessorEdit.getText().trim() : srcAccessorEdit.getText().trim();

    if (end.isExposedEntityAccessor())
    {
      theOwningEntity = isSrcEnd ? curDstEnd.getOwningEntity() : curSrcEnd.getOwningEntity();
    }

    if (theOwner != null)
    {
      end.getFinderName();

      // make sure the finder names from source & dest don't conflict
      if (end.isExposedAccessor() && otherEnd.isExposedAccessor() &&
          curSrcView.isa(curDstView) &&
          finderName.equalsIgnoreCase(otherFinderName))
        return false;
      else // check the entities too
      if (theOwningEntity != null)
      {
        otherOwningEntity = isSrcEnd ? curSrcEnd.getOwningEntity() : curDstEnd.getOwningEntity();

        if (otherOwningEntity != null && theOwningEntity.isa(otherOwningEntity) && finderName.equalsIgnoreCase(otherFinderName))
          return false;
      }

      // first check to see if this is a valid name
      if (!(JboNameUtil.isNameValid(finderName)))
        return false;

      // check to see if there is already an object with this name
      if (end.isExposedAccessor() && !checkChildForFinderName(theOwner, end, finderName))
        return false;
      // theOwningEntity is set only when the end exposes an entity accessor, so this check runs
      // against the entity opposite this end.
      if (end.isExposedEntityAccessor() && !checkChildForFinderName(theOwningEntity, end, finderName))
        return false;
    }
    return true;
  }

  /**
   * A name is free when baseObject is null, when nothing with that name is contained, or when the
   * match is a reference resolving to this end's own owning object or to nothing. Any other
   * contained object makes it taken.
   */
  protected boolean checkChildForFinderName(JboBaseObject baseObject, JboViewLinkEnd end, String finderName)
  {
    if (baseObject != null)
    {
      JboNamedObject obj = baseObject.findContainedObjectByName(finderName);

      if (obj != null)
      {
        if (!(obj instanceof JboObjectReference))
          return false;
        else
        {
          JboNamedObject refObj =
              ((JboObjectReference)obj).getReferencedObjectNoException(baseObject);

          if (refObj != null && !refObj.equals(end.getOwningBaseObject()))
            return false;
        }
      }
    }
    return true;
  }

  /**
   * Writes the trimmed text only when it changed and the field is enabled, so an end whose
   * accessor is switched off keeps its stored finder name.
   */
  private void setFinderName(JboViewLinkEnd end, JTextField edit)
  {
    String name = edit.getText().trim();

    if (!name.equals(end.getFinderName()) && edit.isEnabled())
      end.setFinderName(name);
  }

  /**
   * Applies the controls to the link, then in edit mode removes accessors that disappeared. The
   * source end's accessor lives on the destination view and the destination's on the source view.
   * Each is removed when it was exposed originally but no longer is, or is exposed under a name
   * other than the snapshot, for example renamed from "Emps" to "Employees".
   */
  public boolean onFinish(NamedObject object)
  {
    boolean result = true;

    if (object == null)
      return true;
    else
    {
      JboViewLink viewlink = (JboViewLink)object;

      // finish setting up the view link
      initViewLink(viewlink, viewlink.getName());

      JboView dstVO = viewlink.getDstEnd().getOwningViewNoException();
      JboView srcVO = viewlink.getSrcEnd().getOwningViewNoException();

      // see if we need to delete the source view's finder
      if (bEditWizard && dstVO != null && ((!viewlink.getSrcEnd().isExposedAccessor() && bOrigSrcAccessor) ||
                                           (viewlink.getSrcEnd().isExposedAccessor() && !viewlink.getSrcEnd().getFinderName().equals(origSrcFinderName))))
      {
        dstVO.removeViewLinkAccessor(origSrcFinderName, viewlink, viewlink.getSrcEnd());
      }

      // see if we need to delete the destination view's finder
      if (bEditWizard && srcVO != null && ((!viewlink.getDstEnd().isExposedAccessor() && bOrigDstAccessor) ||
                                           (viewlink.getDstEnd().isExposedAccessor() && !viewlink.getDstEnd().getFinderName().equals(origDstFinderName))))
      {
        srcVO.removeViewLinkAccessor(origDstFinderName, viewlink, viewlink.getDstEnd());
      }
    }
    return result;
  }

  public String getPanelName()
  {
    return Res.getString(75);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if (src == dstEntityAccessorChk)
    {
      // Each check box writes through to its end right away, because isValidFinderName reads the
      // exposure flags from the ends rather than from the controls.
      curDstEnd.setExposedEntityAccessor(dstEntityAccessorChk.isSelected());
      enableDestAccessor();
    }
    else
    if (src == dstAccessorChk)
    {
      curDstEnd.setExposedAccessor(dstAccessorChk.isSelected());
      enableDestAccessor();
    }
    else
    if (src == srcEntityAccessorChk)
    {
      curSrcEnd.setExposedEntityAccessor(srcEntityAccessorChk.isSelected());
      enableSourceAccessor();
    }
    else
    if (src == srcAccessorChk)
    {
      curSrcEnd.setExposedAccessor(srcAccessorChk.isSelected());
      enableSourceAccessor();
    }
  }

  /**
   * The source name field is needed when either kind of source accessor is selected.
   */
  protected void enableSourceAccessor()
  {
    boolean set = srcEntityAccessorChk.isSelected() || srcAccessorChk.isSelected();

    enableSourceAccessor(set);
  }

  protected void enableSourceAccessor(boolean set)
  {
    srcAccessorEdit.setEnabled(set);
    srcAccessorLabel.setEnabled(set);
  }

  /**
   * Also refreshes the SDO check box, which depends on the destination view accessor.
   */
  protected void enableDestAccessor()
  {
    boolean set = dstAccessorChk.isSelected() || dstEntityAccessorChk.isSelected();

    enableDestAccessor(set);
    enableSDOHidden();
  }

  protected void enableDestAccessor(boolean set)
  {
    dstAccessorEdit.setEnabled(set);
    dstAccessorLabel.setEnabled(set);
  }

  /**
   * Acts only while the SDO box is visible, which adjustViewAccessorControls allows only for
   * two-way links between SDO-generated views.
   */
  protected void enableSDOHidden()
  {
    if (sdoCheck.isVisible())
      sdoCheck.setEnabled(dstAccessorChk.isSelected());
  }

  protected String getSummaryTreeLabel()
  {
    return null;
  }

  void proposeAccessorName(JboViewLinkEnd end, JTextField edit)
  {
    proposeAccessorName(end, edit, false);
  }

  /**
   * Keeps an existing finder name unless bAlways is set; otherwise asks the view owning this end's
   * accessor for a unique name derived from the link's default finder name and the other end's
   * entity, and stores it on both the field and the end. That view must already be recorded, since
   * it is dereferenced here.
   */
  void proposeAccessorName(JboViewLinkEnd end, JTextField edit, boolean bAlways)
  {
    String finderName = end.getFinderName();

    if (finderName != null && !bAlways)
      edit.setText(finderName);
    else
    {
      boolean isSrcEnd = end.isSourceEnd();
      JboViewLink viewlink = end.getOwningViewLink();
      JboViewLinkEnd otherEnd = null;
      JboView theOwner = null;

      if (isSrcEnd)
      {
        otherEnd = viewlink.getDstEnd();
        theOwner = curDstView;
      }
      else
      {
        otherEnd = viewlink.getSrcEnd();
        theOwner = curSrcView;
      }

      finderName = theOwner.getUniqueExtendedChildName(otherEnd.getOwningEntity(), isSrcEnd ? viewlink.getSrcFinderName() : viewlink.getDstFinderName());
      edit.setText(finderName);
      end.setFinderName(finderName);
    }
  }
}
