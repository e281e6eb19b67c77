/*
 * Shows, in a collapsible header section, the accessor names at both ends of a view link or an
 * association, along with hyperlinks to the objects that each exposed accessor leads to. A caller
 * fills the section through one of the two populateAccessors overloads, which also records the
 * edited object in mObject. Later the toolbar's edit button reaches performAction, which uses that
 * object to choose and run the matching edit command. Each hyperlink shares its grid cell with a
 * "not selected" label, and the populate methods keep only one of each pair visible.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefHyperLink;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.util.GridConstraints;

public class AseAccessors extends DtcHeaderPanel implements DtcActionListener
{
  /**
   * Editor page handed to the edit commands that invokeEditAccessors creates.
   */
  protected JeoEditorPage mPage;
  /**
   * View link or association last passed to populateAccessors; invokeEditAccessors picks the edit
   * command by its runtime type.
   */
  protected JboBaseObject mObject = null;

  protected JPanel mAccessorPanel = new TransparentPanel();
  protected JLabel mSourceLabel = new JLabel();

  protected JLabel mSourceNameLabel = new JLabel();
  protected JLabel mSourceName = new JLabel();
  
  protected JLabel mSourceEntityLabel = new JLabel();
  /**
   * This hyperlink and the fallback label below it are added with identical grid constraints, so
   * they sit in one cell and only one of them should be visible at a time.
   */
  protected JecRefHyperLink mSourceEntityName = new JecRefHyperLink();
  protected JLabel mSourceEntityNoName = new JLabel();

  protected JLabel mSourceViewLabel = new JLabel();
  protected JecRefHyperLink mSourceViewName = new JecRefHyperLink();
  protected JLabel mSourceViewNoName = new JLabel();

  protected JLabel mDestLabel = new JLabel();

  protected JLabel mDestNameLabel = new JLabel();
  protected JLabel mDestName = new JLabel();
  
  protected JLabel mDestEntityLabel = new JLabel();
  protected JecRefHyperLink mDestEntityName = new JecRefHyperLink();
  protected JLabel mDestEntityNoName = new JLabel();

  protected JLabel mDestViewLabel = new JLabel();
  protected JecRefHyperLink mDestViewName = new JecRefHyperLink();
  protected JLabel mDestViewNoName = new JLabel();

  public AseAccessors(JeoEditorPage pg)
  {
    super(Res.getString(Res.ACCESORS), null);
    // An exception from building the components is printed and swallowed, so setComponent is not
    // reached and the section can be left partly built.
    try
    {
      mPage = pg;
      jbInit();
      setComponent(mAccessorPanel);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   Component initialization.
  **/
  protected void jbInit() throws Exception
  {
    mAccessorPanel.setLayout(new GridBagLayout());
    // The source and destination headings are made bold from the label's current font; if the
    // label has no font yet, they keep the default style.
    Font font = mSourceLabel.getFont();
    if (font != null)
    {
      Font hintFont = new Font(font.getFontName(), Font.BOLD, font.getSize());
      mSourceLabel.setFont(hintFont);
      mDestLabel.setFont(hintFont);
    }

    mSourceLabel.setText(Res.getString(Res.SOURCE_LABEL));
    mSourceNameLabel.setText(Res.getString(Res.ACCESSOR_NAME_LABEL));
    mSourceEntityLabel.setText(Res.getString(Res.SOURCE_EO_LABEL));
    mSourceViewLabel.setText(Res.getString(Res.SOURCE_VO_LABEL));

    mDestLabel.setText(Res.getString(Res.DEST_LABEL));
    mDestNameLabel.setText(Res.getString(Res.ACCESSOR_NAME_LABEL));
    mDestEntityLabel.setText(Res.getString(Res.DEST_EO_LABEL));
    mDestViewLabel.setText(Res.getString(Res.DEST_VO_LABEL));

    mSourceViewNoName.setText(Res.getString(Res.NOT_SELECTED));
    mSourceEntityNoName.setText(Res.getString(Res.NOT_SELECTED));
    mDestViewNoName.setText(Res.getString(Res.NOT_SELECTED));
    mDestEntityNoName.setText(Res.getString(Res.NOT_SELECTED));

    // The first two constraint values place each component: 0 is used for labels and 1 for the
    // values beside them, while the second value runs 0 to 3 for the source group and 4 to 7 for
    // the destination group. The headings get a top inset of 10 and the rows a left inset of 10,
    // which indents the rows under their headings.
    mAccessorPanel.add(mSourceLabel,        new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridConstraints.WEST , GridConstraints.NONE, new Insets(10, 0, 0, 5), 0, 0));

    mAccessorPanel.add(mSourceNameLabel,      new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridConstraints.WEST , GridConstraints.NONE, new Insets( 0, 10, 0, 5), 0, 0));
    mAccessorPanel.add(mSourceName,          new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 0, 0, 0, 5), 0, 0));

    mAccessorPanel.add(mSourceViewLabel,      new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridConstraints.WEST , GridConstraints.NONE, new Insets( 0, 10, 0, 5), 0, 0));
    mAccessorPanel.add(mSourceViewName,          new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 0, 0, 0, 5), 0, 0));
                                                                                                                      
    // Same position as mSourceViewName; only the label gets the 2-pixel top and bottom insets.
    mAccessorPanel.add(mSourceViewNoName,          new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 2, 0, 2, 5), 0, 0));

    mAccessorPanel.add(mSourceEntityLabel,      new GridConstraints(0, 3, 1, 1, 0.0, 0.0, GridConstraints.WEST , GridConstraints.NONE, new Insets( 0, 10, 0, 5), 0, 0));
    mAccessorPanel.add(mSourceEntityName,          new GridConstraints(1, 3, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 0, 0, 0, 5), 0, 0));
    mAccessorPanel.add(mSourceEntityNoName,          new GridConstraints(1, 3, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 2, 0, 2, 5), 0, 0));
 
                     
    mAccessorPanel.add(mDestLabel,         new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridConstraints.WEST , GridConstraints.NONE, new Insets(10, 0, 0, 5), 0, 0));

    mAccessorPanel.add(mDestNameLabel,         new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridConstraints.WEST , GridConstraints.NONE, new Insets( 0, 10, 0, 5), 0, 0));
    mAccessorPanel.add(mDestName,               new GridConstraints(1, 5, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 0, 0, 0, 5), 0, 0));

    mAccessorPanel.add(mDestViewLabel,        new GridConstraints(0, 6, 1, 1, 0.0, 0.0, GridConstraints.WEST , GridConstraints.NONE, new Insets( 0, 10, 0, 5), 0, 0));
    mAccessorPanel.add(mDestViewName,          new GridConstraints(1, 6, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 0, 0, 0, 5), 0, 0));

    mAccessorPanel.add(mDestViewNoName,          new GridConstraints(1, 6, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 2, 0, 2, 5), 0, 0));

    mAccessorPanel.add(mDestEntityLabel,        new GridConstraints(0, 7, 1, 1, 0.0, 0.0, GridConstraints.WEST , GridConstraints.NONE, new Insets( 0, 10, 0, 5), 0, 0));
    mAccessorPanel.add(mDestEntityName,          new GridConstraints(1, 7, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 0, 0, 0, 5), 0, 0));
    mAccessorPanel.add(mDestEntityNoName,          new GridConstraints(1, 7, 1, 1, 1.0, 0.0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets( 2, 0, 2, 5), 0, 0));

    // Hyperlinks start hidden, so only the "not selected" labels show until populateAccessors
    // runs.
    mSourceViewName.setVisible(false); 
    mSourceEntityName.setVisible(false);
    mDestViewName.setVisible(false);
    mDestEntityName.setVisible(false);
   
    setHintText(Res.getString(Res.ACCESSOR_HINT));
    setCollapsed(false);
    initAccessorToolbar();
  }

  protected void initAccessorToolbar()
  {
    // Only the edit button gets a tooltip, with this panel as its listener, and the flags that
    // follow enable only edit.
    initToolbar(null, Res.getString(Res.EDIT_ACCESSOR_TOOLTIP), null, this);
    setToolbarEnabled(true, true, false);
  }

  /**
   * Passes everything unchanged to the header panel.
   */
  @Override
  public void initToolbar(String newTooltip, String editTooltip,
                          String deleteTooltip, DtcActionListener listener)
  {
    super.initToolbar(newTooltip, editTooltip, deleteTooltip, listener);
  }

  @Override
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    // In MDS customization mode every toolbar button is disabled whatever the caller asks for; for
    // example, the (true, true, false) request from initAccessorToolbar becomes (false, false,
    // false).
    boolean bCustomization = SysIde.getInstance().isMDSCustomizationMode();
    super.setToolbarEnabled(   bNew && !bCustomization, 
                            bEdit && !bCustomization,
                            bDelete && !bCustomization);
  }

  /**
   * Fills both groups from a view link; each view or entity hyperlink it shows points at the
   * object at the opposite end of the link.
   */
  public void populateAccessors(JboViewLink viewlink)
  {
    mObject = viewlink;
    JboViewLinkEnd srcEnd = viewlink.getSrcEnd();
    JboViewLinkEnd dstEnd = viewlink.getDstEnd();
    // Both ends are read up front because each side's display uses the view and entity from the
    // other end.
    JboView srcView = srcEnd.getOwningView();
    JboView dstView = dstEnd.getOwningView();
    JboObjectReference srcEntityRef = srcEnd.getOwningEntityRef();
    JboObjectReference dstEntityRef = dstEnd.getOwningEntityRef();
     

    // Source
    String srcFinderName = srcEnd.getFinderName();
    // An end without an explicit finder name shows a generated one: the link's default finder name
    // made unique among the children of the view at the other end. So the source name is checked
    // against dstView, and the destination name against srcView.
    if (srcFinderName == null)
    {                      
      JboEntity srcEntity = srcEnd.getOwningEntityNoException();
      srcFinderName = dstView.getUniqueExtendedChildName(srcEntity, viewlink.getSrcFinderName());
    }
    mSourceName.setText(srcFinderName);

    // Destination
    String dstFinderName = dstEnd.getFinderName();
    if (dstFinderName == null)
    {
      JboEntity dstEntity = dstEnd.getOwningEntityNoException();
      dstFinderName = srcView.getUniqueExtendedChildName(dstEntity, viewlink.getDstFinderName());
    }
    mDestName.setText(dstFinderName);

    // links should not be visible unless we are hooking things up below 
    mSourceViewName.setVisible(false); 
    mSourceEntityName.setVisible(false);
    mDestViewName.setVisible(false);
    mDestEntityName.setVisible(false);

    // Swap source and destination boolean and object values
    // (ie: retrieve "source" accessors from the view at the other end of the link)
    boolean bExposedEntity = dstEnd.isExposedEntityAccessor();   
    // Both the flag and the reference are required. For example, an exposed destination accessor
    // with a null source entity reference still shows "not selected". Entity links here are bound
    // by object reference, while the view links below are bound by XML file URL.
    if (bExposedEntity && (srcEntityRef != null))
    {
      mDestEntityName.setVisible(true);
      mDestEntityNoName.setVisible(false);
      mDestEntityName.setReference(srcEntityRef);
      mDestEntityName.setText(srcEntityRef.getReferencedObjectFullName());    
    }
    else
    {
      mDestEntityName.setVisible(false);
      mDestEntityNoName.setVisible(true);
    }

    bExposedEntity = srcEnd.isExposedEntityAccessor();
    if (bExposedEntity && (dstEntityRef != null))
    {
      mSourceEntityName.setVisible(true);
      mSourceEntityNoName.setVisible(false);
      mSourceEntityName.setReference(dstEntityRef);
      mSourceEntityName.setText(dstEntityRef.getReferencedObjectFullName());    
    }
    else
    {      
      mSourceEntityName.setVisible(false);
      mSourceEntityNoName.setVisible(true);
    }
    
    boolean bExposedView = dstEnd.isExposedAccessor();
    // A view hyperlink appears only when the end exposes its accessor and the view at the other
    // end is non-null.
    if (bExposedView && (srcView != null))
    {
      mDestViewName.setVisible(true);
      mDestViewNoName.setVisible(false);
      mDestViewName.setURL(srcView.getXMLFileURL());
      mDestViewName.setText(srcView.getFullName());
    }
    else
    {
      mDestViewName.setVisible(false);
      mDestViewNoName.setVisible(true);
    }

    bExposedView = srcEnd.isExposedAccessor();
    if (bExposedView && (dstView != null))
    {
      mSourceViewName.setVisible(true);
      mSourceViewNoName.setVisible(false);
      mSourceViewName.setURL(dstView.getXMLFileURL());
      mSourceViewName.setText(dstView.getFullName());
    }
    else
    {
      mSourceViewName.setVisible(false);
      mSourceViewNoName.setVisible(true);
    }
  }

  /**
   * Fills the section from an association, where only the entity rows apply. Finder names are
   * shown as stored, with no generated fallback, so a null name gives an empty label.
   */
  public void populateAccessors(JboAssociation assoc)
  {
    mObject = assoc;
    JboAssociationEnd srcEnd = assoc.getSrcEnd();
    JboAssociationEnd dstEnd = assoc.getDstEnd();
    JboEntity srcEntity = srcEnd.getOwningEntityNoException();
    JboEntity dstEntity = dstEnd.getOwningEntityNoException();

    // Source
    String srcFinderName = srcEnd.getFinderName();
    mSourceName.setText(srcFinderName);

    // Destination
    String dstFinderName = dstEnd.getFinderName();
    mDestName.setText(dstFinderName);
 
    // we don't really show anything for source / dest views
    // so just hide the display
    mSourceViewLabel.setVisible(false);    
    mSourceViewName.setVisible(false); 
    mSourceViewNoName.setVisible(false);

    // The entity row labels stay visible; only their hyperlinks are reset here, before the
    // branches below choose between the link and "not selected".
    mSourceEntityName.setVisible(false);
    mDestViewLabel.setVisible(false);
    mDestViewName.setVisible(false);
    mDestViewNoName.setVisible(false);
    mDestEntityName.setVisible(false);

    // Swap source and destination boolean and object values
    // (ie: retrieve "source" accessors from the entity at the other end of the association)
    boolean bExposedEntity = dstEnd.isExposedAccessor();
    // For associations, the entity rows follow isExposedAccessor, and the hyperlink is bound by
    // the entity's XML file URL rather than by reference as in the view link version.
    if (bExposedEntity && (srcEntity != null))
    {
      mDestEntityName.setVisible(true);
      mDestEntityNoName.setVisible(false);
      mDestEntityName.setURL(srcEntity.getXMLFileURL());
      mDestEntityName.setText(srcEntity.getFullName());    
    }
    else
    {
      mDestEntityName.setVisible(false);
      mDestEntityNoName.setVisible(true);
    }

    bExposedEntity = srcEnd.isExposedAccessor();
    if (bExposedEntity && (dstEntity != null))
    {
      mSourceEntityName.setVisible(true);
      mSourceEntityNoName.setVisible(false);
      mSourceEntityName.setURL(dstEntity.getXMLFileURL());
      mSourceEntityName.setText(dstEntity.getFullName());    
    }
    else
    {
      mSourceEntityName.setVisible(false);
      mSourceEntityNoName.setVisible(true);
    }
  }

  /**
   * Expands the section and runs the edit command that matches mObject, so populateAccessors must
   * have set mObject first. Anything that is not a view link is cast to an association.
   */
  protected void invokeEditAccessors()
  {
    setCollapsed(false);
    if (mObject instanceof JboViewLink)
    {
      AseEditViewLinkAccessorsCommand cmd = new AseEditViewLinkAccessorsCommand((JboViewLink)mObject, mPage);
      cmd.invoke();
    } else
    {
      AseEditAssocAccessorsCommand cmd = new AseEditAssocAccessorsCommand((JboAssociation)mObject, mPage);
      cmd.invoke();
    }
  }

  @Override
  public void performAction(ActionEvent e)
  {
    e.getSource();
    String actionCommand = e.getActionCommand();

    // The command is matched case-insensitively, so "Edit" also works; any other command is
    // ignored.
    if (actionCommand.toLowerCase().equals("edit"))
      invokeEditAccessors();

  }
}
