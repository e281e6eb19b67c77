/*
 * Lists login modules as LoginModule wrappers and lets the user add, edit or remove them. Add and
 * Edit open a JaasLoginModuleDetailsPanel in a modal JEWTDialog and, on OK, replace the held
 * config with that panel's onExit result; Remove deletes the service instance from the config by
 * name. getConfig returns the config after all these changes, so callers should read it once the
 * user is done.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.controls.SortedListModel;
import oracle.ide.panels.TraversableContext;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;

public class ManageLoginModulesPanel
  extends JPanel
{
  private JLabel label = new JLabel();
  private JScrollPane scrollPane = new JScrollPane();
  private JList list = new JList();
  private SortedListModel model = new SortedListModel();
  /**
   * ADD_EDIT_REMOVE creates exactly the three buttons read below, so none of them is null.
   */
  private ListControlBar listControlBar = new ListControlBar(ListControlBar.ADD_EDIT_REMOVE);
  private JButton addButton = listControlBar.getAddButton();
  private JButton editButton = listControlBar.getEditButton();
  private JButton removeButton = listControlBar.getRemoveButton();
  private GridBagLayout layout = new GridBagLayout();
  private JpsConfig config;
  
  private TraversableContext ctx;
  private Context context;

  public ManageLoginModulesPanel(JpsConfig jpsConfig, TraversableContext traversableContext)
  {
    ctx = traversableContext;
    config = jpsConfig; 
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Replaces the list contents with the given objects, which are expected to be LoginModule
   * wrappers, because editElement and removeElement cast to that type.
   */
  void setListModel(Object[] model)
  {
    this.model.clear();
    for (int i = 0; i < model.length; i++)
    {
      this.model.addElement(model[i]);
    }
    list.setModel(this.model);
  }
  
  Object[] getListModel()
  {
    Object[] result = new Object[model.size()];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = model.get(i);
    }
    return result;
  }
                       
  private void jbInit() throws Exception
  {
    this.setLayout(layout);

    JPanel listEditPanel = new ListEditPanel(list, listControlBar, 
                                             AdfSecurityARB.getString(AdfSecurityARB.LOGIN_MODULES));
    addButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          addElement(e);
        }
      });

    // Edit and Remove start disabled; updateButtons enables them only while a list item is
    // selected, which also keeps editElement from reading a null selection.
    editButton.setEnabled(false);
    editButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          editElement(e);
        }
      });

    removeButton.setEnabled(false);
    removeButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          removeElement(e);
        }
      });
    
    list.setModel(model);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.getSelectionModel().addListSelectionListener(new ListSelectionListener()
      {
            public void valueChanged(ListSelectionEvent e)
            {
              updateButtons();
            }
      });
    add(listEditPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
  }
  
  private void updateButtons()
  {
    boolean enabled = list.getSelectedIndex() >= 0;
    editButton.setEnabled(enabled);
    removeButton.setEnabled(enabled);
  }

  private void addElement(ActionEvent e)
  {
    JaasLoginModuleDetailsPanel loginModuleDetails = new JaasLoginModuleDetailsPanel();
    loginModuleDetails.setDetails(config, "", ctx);
    // The cast requires the panel's window ancestor to be a Dialog; otherwise it throws
    // ClassCastException.
    JEWTDialog dlg = new JEWTDialog((Dialog)SwingUtilities.getWindowAncestor(this),
                                            AdfSecurityARB.getString(AdfSecurityARB.DETAILS_TITLE), 7);
    dlg.setResizable(true);
    dlg.setContent(loginModuleDetails);
    boolean result = dlg.runDialog();
    if (result)
    {
      // Add the new login module to the list
      config = loginModuleDetails.onExit(config);
      String newItem = loginModuleDetails.getName();
      // The new module is looked up by the name the details panel reports. If no instance with
      // that name exists in the updated config, nothing is added to the list, although the config
      // change is kept.
      ServiceInstanceType instance = JpsConfigUtils.getServiceInstance(config,newItem);
      if (instance != null)
      {
        LoginModule newlm = new LoginModule(instance);
        model.addElement(newlm);
      }    
    }
  }

  private void editElement(ActionEvent e)
  {
    LoginModule original = (LoginModule) list.getSelectedValue();
    JaasLoginModuleDetailsPanel loginModuleDetails = new JaasLoginModuleDetailsPanel();      
    loginModuleDetails.setDetails(config, original.toString(), ctx);
    JEWTDialog dlg = new JEWTDialog((Dialog)SwingUtilities.getWindowAncestor(this),
                                            AdfSecurityARB.getString(AdfSecurityARB.MANAGE_LM_TITLE), 7);
    dlg.setResizable(true);
    dlg.setContent(loginModuleDetails);
    boolean result = dlg.runDialog();
    if (result)
    {
      // Only the config is updated; the list entry keeps its existing wrapper and displayed name.
      config = loginModuleDetails.onExit(config);
    }
  }

  private void removeElement(ActionEvent e)
  {
    try
    {
      // After removal the selection stays at the same index, or moves to the new last item. For
      // example, removing index 2 of 3 leaves 2 items, so index 1 is selected; removing the only
      // item leaves nothing selected.
      int index = list.getSelectedIndex();
      if (index >= 0)
      {
        LoginModule lm = (LoginModule)model.get(index);
        // The instance is removed from the config before the list entry, so if that call throws,
        // the exception is printed and the entry stays in the list.
        JpsConfigUtils.removeServiceInstance(config,lm.toString());
        model.remove(index);
        if (index < model.size())
        {
          list.setSelectedIndex(index);
        }
        else if (model.size() > 0)
        {
          list.setSelectedIndex(--index);
        }
      }
    }
    catch (Exception x)
    {
      x.printStackTrace();
    }
  }
  
  public JpsConfig getConfig()
  {
    return config;
  }
}
