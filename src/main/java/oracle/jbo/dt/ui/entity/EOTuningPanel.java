/*
 * Builds the wizard page for tuning an entity: a batch-update checkbox with a threshold field, and
 * a checkbox for retaining association accessors. The controls are built lazily on the first enter
 * call. Each enter then loads values from the entity being edited, or, when no entity is set, from
 * global properties through JboUtil. leave writes the values back the same way through
 * saveSettings and refuses to move on when the threshold is not a positive integer. A threshold of
 * 0 stands for batching off, and onFinish blocks completion when update batching is on but the
 * entity reports a batching problem.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextField;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class EOTuningPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * Set by the first enter call; saveSettings checks it, so leaving a page whose controls were
   * never built writes nothing.
   */
  protected boolean bInit = false;
  /**
   * Entity being edited; when null, every read and write goes to the global properties instead.
   */
  protected JboEntity theObject = null;
  protected DtuHintText hintLabel = new DtuHintText();
  protected JCheckBox chkBatch = new JCheckBox();
  protected JLabel  lblBatchThreshold = new JLabel();
  protected DtcTextField txtBatchThreshold = new DtcTextField();
  protected JCheckBox asAccessorRetainCB = new JCheckBox();

  public EOTuningPanel(EOWizard wa)
  {
    super(wa);

    if (wa != null)
      theObject = (JboEntity)wa.getObject();
  }

  /**
   * Called once, from the first enter call; the checkbox listener is registered last, so its
   * toggling drives the enabled state of the threshold label and field.
   */
  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    hintLabel.setText(getHintText());
    DtuUtil.setComponentAccessibleText(hintLabel, getHintText());
    
    ResourceUtils.resButton(chkBatch, Res.getString(Res.BATCH_JDBC));

    // JAXUTIL -- associate accessibility attributes to controls
    ResourceUtils.resButton(asAccessorRetainCB, Res.getString(Res.ASACCESSORRETAIN_CB));
    DtuUtil.setComponentAccessibleText(chkBatch, Res.getString(Res.BATCH_JDBC), true);
    DtuUtil.setComponentAccessibleText(asAccessorRetainCB, Res.getString(Res.ASACCESSORRETAIN_CB), true);
    // End JAXUTIL -- associate accessibility attributes to controls
    
    chkBatch.setToolTipText(Res.getString(Res.TIP_BATCH_JDBC));
    asAccessorRetainCB.setToolTipText(Res.getString(Res.TIP_RETAIN_ACCESSOR));
    lblBatchThreshold.setToolTipText(Res.getString(Res.TIP_BATCH_JDBC_THRESHOLD));

    add(hintLabel, new GridConstraints(0, 0, 4, 1, 1.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(DtuWizard.TOP_OFFSET,
                                            DtuWizard.LEFT_OFFSET, 8, 5),
                                 0, 0));
    add(chkBatch, new GridConstraints(0, 1, 2, 1, 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.NONE,
                                 new Insets(5, DtuWizard.LEFT_OFFSET, 0, 0),
                                 0, 0));

    // The left inset is 20 pixels wider than the checkbox's, so the threshold label sits indented
    // beneath it.
    add(lblBatchThreshold, new GridConstraints(0, 2, 1, 1, 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.NONE,
                                 new Insets(0, 20+DtuWizard.LEFT_OFFSET, 5, 0),
                                 0, 0));
    addTxtBatchThresholdEdit(txtBatchThreshold);
    add(asAccessorRetainCB, new GridConstraints(0, 3, 2, 1, 1.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(5, DtuWizard.LEFT_OFFSET, 0, 0),
                                 0, 0));

    DtuUtil.addSpacerPanel(this, 0, 5);
    chkBatch.addActionListener(this);
  }

  /**
   * Overridable hook that ties the threshold label's mnemonic to the given field, seeds it with
   * "1" and places it beside the label.
   */
  protected void addTxtBatchThresholdEdit(JTextField txtBatchEdit)
  {
    ResourceUtils.resLabel(lblBatchThreshold, txtBatchEdit, Res.getString(Res.BATCH_JDBC_THRESHOLD));
    DtuUtil.setComponentAccessibleText(txtBatchEdit, Res.getString(Res.BATCH_JDBC_THRESHOLD), true);
    txtBatchEdit.setText("1");
    txtBatchEdit.setToolTipText(Res.getString(Res.TIP_BATCH_JDBC_THRESHOLD));

    add(txtBatchEdit, new GridConstraints(1, 2, 1, 1, 1.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(0, 2, 5, 5),
                                 0, 0));
  }


  /**
   * The base-class leave runs only after saveSettings succeeds, so an invalid threshold keeps the
   * user on this page.
   */
  public boolean leave(int fromHow)
  {                                    
    boolean bOK = false;
    if (saveSettings())
    {
      bOK = super.leave(fromHow);
    }

    return bOK;
  }

  /**
   * With batching checked, the text must parse to an int of at least 1: "5" stores 5, while "0" or
   * "abc" shows an error and returns false without writing anything, including the retain flag.
   * With batching unchecked, 0 is stored whatever the field holds.
   */
  protected boolean saveSettings()
  {
    if (bInit)
    {                                
      Exception exc = null;
      boolean bAlert = false;
      if (chkBatch.isSelected())
      {
        int iThreshold = 0;
        try
        {
          iThreshold = Integer.parseInt(txtBatchThreshold.getText());
          bAlert = iThreshold < 1;
        }
        catch(Exception e)
        {
          bAlert = true;
          exc = e;
        }

        if (bAlert)
        {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_THRESHOLD_VALUE), null);
          return false;
        }

        setThresholdValue(theObject, iThreshold);
      }
      else
      {
        setThresholdValue(theObject, 0);
      }
      setAssociationAccessorRetainedValue();
    }

    return true;
  }

  protected void setAssociationAccessorRetainedValue()
  {
    boolean bVal = asAccessorRetainCB.isSelected();
    if(theObject != null)
    {
      theObject.setAssociationAccessorRetained(bVal);
    }
    else
    {
      // A false flag is passed as null rather than "false".
      JboUtil.setJboProperty(JboEntity.RETAIN_ASSOC_ACCESSOR_KEY,bVal?"true":null,null);
    }
  }

  public void setObject(JboEntity eo)
  {
    theObject = eo;
  }

  public String getHintText()
  {
    return Res.getString(Res.HINT_TUNING_PANEL);
  }


  /**
   * The entity gets the value directly; without one it goes to the global property.
   */
  protected void setThresholdValue(JboEntity eo, int i)
  {
    if (eo != null)
      eo.setBatchThreshold(i);
    else
    {
      setSystemThresholdValue(i);
    }
  }

  public static void setSystemThresholdValue(int i)
  {
    // 0 is passed as null, any other value as its decimal text, so 25 becomes "25".
    JboUtil.setJboProperty(JboEntity.BATCH_THRESHOLD_KEY, i == 0 ? null : "" + i, null);
  }

  /**
   * The global lookup falls back to 0, which reads as batching off.
   */
  protected int getThresholdValue()
  {
    if (theObject != null)
      return theObject.getBatchThreshold();
    else
      return JboUtil.getJboPropertyInt(JboEntity.BATCH_THRESHOLD_KEY, 0);
  }

  /**
   * If the entity reports a batching problem, the checkbox is disabled and unchecked and the hint
   * is extended, while the threshold text is left as it was. Otherwise batching shows as on when
   * the stored threshold is above 0, and the field shows that threshold, or "1" when batching is
   * off. In both cases the label and field are enabled only while batching is on.
   */
  public void enter(NamedObject no)
  {
    if (!bInit)
    {
      bInit = true;
      try
      {
        jbInit();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }

    boolean batchOn=false;
    int threshold = 1;

    String meetsCriterion = null;
    if(theObject!=null)
    {
      meetsCriterion = theObject.meetsBatchingCriterion();
    }

    if (meetsCriterion != null)
    {
      // disable the option to batch
      chkBatch.setEnabled(false);
      batchOn = false;

      hintLabel.setText(Res.getString(Res.HINT_TUNING_PANEL) + " " + Res.getString(Res.HINT_TUNING_PANEL2));
    }
    else
    {
      chkBatch.setEnabled(true);
      batchOn = getThresholdValue() > 0;
      threshold = getThresholdValue();
      txtBatchThreshold.setText(batchOn ? new Integer(threshold).toString() : "1");
      hintLabel.setText(Res.getString(Res.HINT_TUNING_PANEL));
    }

    boolean bAssocAccessor = false; 
    if(theObject!=null)
    {
      bAssocAccessor = theObject.isAssociationAccessorRetained();
    }
    else
    {
      bAssocAccessor =  JboUtil.getJboPropertyBoolean(JboEntity.RETAIN_ASSOC_ACCESSOR_KEY,false) ;
    }
    asAccessorRetainCB.setSelected(bAssocAccessor);
    
    chkBatch.setSelected(batchOn);
    lblBatchThreshold.setEnabled(batchOn);
    txtBatchThreshold.setEnabled(batchOn);
    super.enter(no);
  }


  /**
   * Keeps the threshold label and field enabled only while the batch checkbox is checked; the
   * do-while(false) lets break skip any further source checks.
   */
  public void actionPerformed(ActionEvent ae)
  {
    Object src = ae.getSource();

    do
    {
      if (src == chkBatch)
      {
        boolean bEnable = chkBatch.isSelected();
        lblBatchThreshold.setEnabled(bEnable);
        txtBatchThreshold.setEnabled(bEnable);

        break;
      }

    }
    while (false);
  }

  /**
   * Returns the entity's batching problem only while update batching is switched on; otherwise it
   * returns null, so a problem on an entity that does not batch does not block finishing.
   */
  String meetsBatchingCriterion()
  {
    String problem = null;

    if(theObject!=null)
    {
      problem = theObject.meetsBatchingCriterion();
    }

    // theObject cannot be null here, because problem is only non-null when it was read from
    // theObject and the && short-circuits.
    if (problem != null && theObject.isUpdateBatching())
    {
      return problem;
    }
    else
      return null;
  }

  /**
   * Shows the problem after a fixed prefix and returns false so the wizard cannot finish.
   */
  public boolean onFinish(NamedObject no)
  {
    boolean bFinishable = true;
    String problem = meetsBatchingCriterion();
    if (problem != null)
    {
      bFinishable = false;
      
      DtuUtil.errorMessageDialog(this, 
                                 Res.getString(Res.ENTITY_NOT_BATCHING_READY) + problem, 
                                 null);
    }

    return bFinishable;
  }

  public String getPanelName()
  {
    return Res.getString(Res.TUNING_PANEL_TITLE);
  }

  protected void addSummaryTreeInfo(DtuBaseTree sTree, MutableTreeNode sPageNode)
  {
    // There is no summary information
  }

}
