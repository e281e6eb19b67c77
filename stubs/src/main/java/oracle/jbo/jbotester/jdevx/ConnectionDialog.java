// Working replacement for the business components tester's configuration dialog: edits the name and properties of an application module configuration (or picks one to run) in three tabs, with OK, Cancel and Help.
package oracle.jbo.jbotester.jdevx;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import javax.xml.XMLConstants;

import oracle.jbo.client.config.SchemaReader;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.jbotester.ConfigMode;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConnectionDialog extends JDialog
{
  /** the tab names; the help listener gets the selected one as its action command */
  public static final String[] tabNames = { "Application Module", "Pooling and Scalability", "Properties" };

  private static final String CONFIG_NAME = "BC4JConfigName";
  private static final String CONFIG_NAMES = "BC4JConfigNames";
  /** The configuration's own name: the name field edits it. */
  private static final String NAME = "name";

  private final Hashtable mProps;
  private final JboConfigFile mConfigFile;
  private final int mMode;
  private String mExitCommand = "cancel";
  private final JTabbedPane mTabs = new JTabbedPane();
  private final JTextField mNameField = new JTextField(30);
  private final JComboBox mNameCombo = new JComboBox();
  private final DefaultTableModel mPoolModel = new DefaultTableModel(new Object[] { "Property", "Value" }, 0);
  private final DefaultTableModel mPropModel = new DefaultTableModel(new Object[] { "Property", "Value" }, 0);
  /** The rows the schema offered that the properties shown did not hold: property to its default. */
  private final Map mOffered = new HashMap();

  /**
   * A dialog on the configuration properties props: mode ConfigMode.NEW or EDIT names the
   * configuration, Constants.RUN picks one of configFile's configurations. OK writes the edits
   * back into props.
   */
  public ConnectionDialog(Frame parent, Hashtable props, JboConfigFile configFile, int mode,
                          final ActionListener helpListener, int flags)
  {
    super(parent, true);
    mProps = props;
    mConfigFile = configFile;
    mMode = mode;
    setTitle(mode == ConfigMode.NEW ? "New Configuration" : mode == ConfigMode.EDIT ? "Edit Configuration" : "Choose Configuration");

    JPanel namePanel = new JPanel(new GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(10, 10, 5, 5), 0, 0);
    namePanel.add(new JLabel("Configuration name:"), gc);
    gc.gridx = 1;
    gc.weightx = 1;
    gc.fill = GridBagConstraints.HORIZONTAL;
    String name = (String) props.get(CONFIG_NAME);
    if (mode == Constants.RUN)
    {
      Object names = props.get(CONFIG_NAMES);
      Collection list = names instanceof Collection ? (Collection) names :
                        names instanceof Object[] ? java.util.Arrays.asList((Object[]) names) : Collections.EMPTY_LIST;
      for (Iterator it = list.iterator(); it.hasNext(); )
        mNameCombo.addItem(it.next());
      if (name != null)
        mNameCombo.setSelectedItem(name);
      mNameCombo.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          loadConfiguration((String) mNameCombo.getSelectedItem());
        }
      });
      namePanel.add(mNameCombo, gc);
    }
    else
    {
      mNameField.setText(name != null ? name : "");
      namePanel.add(mNameField, gc);
    }
    gc.gridy = 1;
    gc.weighty = 1;
    namePanel.add(new JPanel(), gc);

    mTabs.addTab(tabNames[0], namePanel);
    mTabs.addTab(tabNames[1], new JScrollPane(new JTable(mPoolModel)));
    mTabs.addTab(tabNames[2], new JScrollPane(new JTable(mPropModel)));
    fillTables(props);

    JButton ok = new JButton("OK");
    JButton cancel = new JButton("Cancel");
    JButton help = new JButton("Help");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        applyEdits();
        mExitCommand = "ok";
        setVisible(false);
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        mExitCommand = "cancel";
        setVisible(false);
      }
    });
    help.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (helpListener != null)
          helpListener.actionPerformed(new ActionEvent(ConnectionDialog.this, ActionEvent.ACTION_PERFORMED,
                                                       tabNames[mTabs.getSelectedIndex()]));
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(help);
    buttons.add(ok);
    buttons.add(cancel);
    getRootPane().setDefaultButton(ok);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(mTabs, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setSize(560, 420);
    setLocationRelativeTo(parent);
  }

  /**
   * The pooling tab shows the pool properties, the properties tab all other properties (the
   * dialog's own keys and the name left out): those given, and every other one the configuration
   * schema declares, with its default.
   */
  private void fillTables(Map props)
  {
    mPoolModel.setRowCount(0);
    mPropModel.setRowCount(0);
    mOffered.clear();
    mOffered.putAll(schemaProperties());
    Map shown = new HashMap(mOffered);
    for (Iterator it = props.keySet().iterator(); it.hasNext(); )
    {
      Object key = it.next();
      if (!CONFIG_NAME.equals(key) && !CONFIG_NAMES.equals(key) && props.get(key) instanceof String)
      {
        shown.put(key, props.get(key));
        mOffered.remove(key);
      }
    }
    shown.remove(NAME);
    ArrayList keys = new ArrayList(shown.keySet());
    Collections.sort(keys);
    for (int i = 0; i < keys.size(); i++)
    {
      String key = (String) keys.get(i);
      Object[] row = { key, shown.get(key) };
      if (isPoolProperty(key))
        mPoolModel.addRow(row);
      else
        mPropModel.addRow(row);
    }
  }

  /**
   * The properties of a configuration as the configuration schema declares them: the attributes of
   * AppModuleConfig and of the elements it holds, each with the schema's default (or null).
   */
  private static Map schemaProperties()
  {
    final Map properties = new HashMap();
    new SchemaReader()
    {
      {
        NodeList attrs = xPathHelper.processXpath("xsd", XMLConstants.W3C_XML_SCHEMA_NS_URI,
          "//xsd:complexType[@name='AppModuleConfigType' or concat('config:', @name) = "
          + "//xsd:complexType[@name='AppModuleConfigType']//xsd:element/@type]/xsd:attribute", schema);
        for (int i = 0; i < attrs.getLength(); i++)
        {
          String name = ((Element) attrs.item(i)).getAttribute("name");
          properties.put(name, getDefault(name));
        }
      }
    };
    return properties;
  }

  private static boolean isPoolProperty(String key)
  {
    String k = key.toLowerCase();
    return k.indexOf("pool") >= 0 || k.indexOf("recycle") >= 0 || k.indexOf("failover") >= 0;
  }

  private void loadConfiguration(String configName)
  {
    Hashtable config = (configName != null && mConfigFile != null) ? mConfigFile.getConfiguration(configName) : null;
    if (config != null)
      fillTables(config);
  }

  private void applyEdits()
  {
    String name = mMode == Constants.RUN ? (String) mNameCombo.getSelectedItem() : mNameField.getText().trim();
    if (name != null)
      mProps.put(CONFIG_NAME, name);
    mProps.remove(CONFIG_NAMES);
    DefaultTableModel[] models = { mPoolModel, mPropModel };
    for (int m = 0; m < models.length; m++)
    {
      for (int i = 0; i < models[m].getRowCount(); i++)
      {
        Object key = models[m].getValueAt(i, 0);
        Object value = models[m].getValueAt(i, 1);
        // a row the schema offered is kept once it is given a value other than its default
        if (key != null && value != null && !(mOffered.containsKey(key) && ("".equals(value) || value.equals(mOffered.get(key)))))
          mProps.put(key, value.toString());
      }
    }
  }

  /**
   * "ok" after OK, "cancel" otherwise.
   */
  public String getExitCommand()
  {
    return mExitCommand;
  }
}
