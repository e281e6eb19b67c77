/*
 * Lets a wizard user pick one method from a supplied list and choose, in order, the parameter
 * values passed to it. The constructor stores the candidate methods and the parameter pool and
 * builds the layout. enter() refills the combo box and restores any earlier choice,
 * itemStateChanged() resets the parameter picker when another method is chosen, and onFinish()
 * checks the picked parameters against the Java method's parameter count before storing them on
 * the chosen method. mJom carries the current choice between these calls and is read back through
 * getMethod().
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JbiEventSupport;
import oracle.jbo.dt.objects.JboObjectMethod;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuOrderedSelectPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class EOSubscribeMethodsPanel extends DtuWizardPanel
         implements ItemListener
{
    JbiEventSupport     mJbo;
    /**
     * Currently chosen method; may be null until enter() matches one or the user selects one, and
     * onFinish() falls back to the combo selection in that case.
     */
    JboObjectMethod     mJom;
    ArrayList           mAllMethods;
    Frame               mParentFrame;
    /**
     * Pool of parameter items offered in the ordered select panel for every method.
     */
    ArrayList           mAllParams;

    JLabel              label1        = new JLabel();
    JComboBox           methodsList   = new JComboBox();
    DtuOrderedSelectPanel selectPanel   = new DtuOrderedSelectPanel();
    JPanel              methodsPanel  = new JPanel();
    DtuHintText         hintLabel     =
        new DtuHintText(Res.getString(Res.SUBSCRIBE_METHOD_HINT));
    GridBagLayout       gridBagLayout1 = new GridBagLayout();
    GridBagLayout       gridBagLayout2 = new GridBagLayout();

    
    public EOSubscribeMethodsPanel(JbiEventSupport jbo, JboObjectMethod jom,
                                 ArrayList params, ArrayList allMethods, Frame parent)
    {   
        try {
            mJbo = jbo;
            mJom = jom;
            mParentFrame = parent;
            mAllParams = params;
            mAllMethods = allMethods;
            jbInit();
            selectPanel.selectPanel.setAvailableItems(mAllParams);
        }
        catch(Exception e)
        { 
          e.printStackTrace(); 
        }
    }
    
    /**
     * Rebuilds the combo from mAllMethods and reselects the entry whose toString() equals the
     * current method's, so a method passed in from elsewhere is swapped for the matching list
     * instance.
     */
    public void enter(NamedObject object)
    {
        int i;
        // Detached while refilling, because adding and selecting items would otherwise run
        // itemStateChanged(), which clears the chosen parameters and overwrites mJom.
        methodsList.removeItemListener(this);
        DtuUtil.comboRemoveAllItems(methodsList);

        // With no current method the selected side gets null, leaving only the available pool.
        selectPanel.selectPanel.setListItems(mAllParams, mJom != null ? mJom.getParams() : null);
        
        for(i=0; i < mAllMethods.size(); i++)
        {
            JboObjectMethod jom = (JboObjectMethod)mAllMethods.get(i);
            methodsList.addItem(jom);
            if (mJom != null && jom.toString().equals(mJom.toString()))
            {
                methodsList.setSelectedItem(jom);
                // The matching list instance inherits the earlier parameter list before it becomes
                // mJom.
                jom.setParams(mJom.getParams());
                mJom = jom;
            }    
        }
        methodsList.addItemListener(this);
    }
    
    public JboObjectMethod getMethod() {
        return mJom;
    }
    
    /**
     * Returns false and shows an error, keeping the wizard on this panel, when no method is chosen
     * or the count of picked parameters differs from the Java method's parameter count.
     */
    public boolean onFinish(NamedObject obj)
    {
        String sel[] = selectPanel.selectPanel.getSelectedItems();

        if (mJom == null) 
            mJom = (JboObjectMethod)methodsList.getSelectedItem();
        if (mJom == null) {
            DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_METHOD_SELECTED), null);
            return false;
        }
 
        // For example, a method taking two parameters succeeds only with exactly two picked items;
        // picking three shows the count error.
        if (SysIde.getJavaUtil().getMethodParameters(mJom.getJavaMethod()).size() == sel.length)
        {
          // Picked items are copied in their displayed order, which becomes the method's parameter
          // order.
          ArrayList vec = new ArrayList();
          for (int i=0; i < sel.length; i++) {
              vec.add(sel[i]);
          }
          mJom.setParams(vec);
          return true;
        }
 
        DtuUtil.errorMessageDialog(this, Res.getString(Res.PARAMETER_COUNT_ERROR), null);
        return false;
    }
    
    public String getPanelName()
    {
        return Res.getString(Res.SUBSCRIBEMETHODNAME);
    }

    public void jbInit() throws Exception
    {
        hintLabel.initSize(1);
        ResourceUtils.resLabel(label1, methodsList, Res.getString(Res.METHOD_));
        methodsPanel.setLayout(gridBagLayout1);
        this.setLayout(gridBagLayout2);

        methodsPanel.add(label1, new GridConstraints(0,0,1,1,0,0,
                       GridBagConstraints.WEST, GridBagConstraints.NONE, 
                       new Insets(0, 0, 0, 0),0,0));
        methodsPanel.add(methodsList, new GridConstraints(1,0,1,1,1.0,0,
                       GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                       new Insets(0, 5, 0, 0),0,0));

        this.add(hintLabel, new GridConstraints(0,0,1,1,1.0,0,
                       GridBagConstraints.WEST, GridBagConstraints.BOTH, 
                       new Insets(0, 0, 0, 0),0,0));
        this.add(methodsPanel, new GridConstraints(0,1,1,1,1.0,0,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                       new Insets(5, 0, 0, 0),115,0));
        this.add(selectPanel, new GridConstraints(0,3,1,5,1.0,1.0,
                       GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                       new Insets(0,0,0,0),0,0));
       
        // enter() later removes and re-adds this same listener around its refill.
        methodsList.addItemListener(this);
    }

    /**
     * Reacts only to selections in the method combo, not to deselection events.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == methodsList && e.getStateChange() == ItemEvent.SELECTED) {
            JboObjectMethod jom = (JboObjectMethod)e.getItem();
            // A null selection in a non-empty combo is replaced by the first entry; that call
            // raises a new event that does the work.
            if (jom == null && methodsList.getItemCount() > 0) {
               methodsList.setSelectedIndex(0);
               return;
            }
 
            // The picker stays disabled when the method's parameter list is null or empty, and is
            // enabled only when it holds at least one entry.
            boolean bFlag = true;
            if (jom.getParams() != null)
                bFlag = (jom.getParams().size() == 0);
            selectPanel.selectPanel.removeAllSelectedItems();
            selectPanel.selectPanel.setAvailableItems(mAllParams);
            selectPanel.setEnabled(!bFlag);
            mJom = jom;
        }
    }
}
