/*
 * Shows two linked tables read from the XML model. The first lists application modules
 * (AppModuleConfigBag elements). The second lists the configurations nested under the selected
 * module (AppModuleConfig elements), next to a combo holding that module's default configuration
 * stored on the xcfg node. setContext rebuilds the module table, picks a row and then rebuilds the
 * configuration table. A single-row selection in either table is pushed into the XML model's
 * selection through a transaction task, and the isSelecting flag keeps the table-to-model and
 * model-to-table updates from re-entering each other. Toolbar and menu actions create, copy or
 * delete configurations for the current mAmName and mConfigName.
 */
package oracle.jbo.dt.jdevx.ui.editors.config;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.editors.appmodule.Res;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConfigPage extends JeoEditorPage {
  /**
   * One entry per module-table column. A missing attribute is filled from the metadata default by
   * getDefaultValue.
   */
  private static String[] amAttrs = new String[]{"ApplicationName"};
  /**
   * "name" must stay first: populateConfigCombo and the combo both take configuration names from
   * column 0.
   */
  private static String[] configAttrs = new String[]{"name", "DeployPlatform"};

  private JecTable mAppModuleTable = new JecTable();
  private JecTable mConfigTable = new JecTable();
  private JecScrollPane mAppModuleTableScroller = new JecScrollPane();
  private JecScrollPane mConfigTableScroller = new JecScrollPane();

  private DtcHeaderPanel mConfigTableHeader = null;
  /**
   * Column 0 of the single selected module row, or null when not exactly one row is selected;
   * updateTable recomputes it on every rebuild. The default-config combo and the new and copy
   * actions are keyed by it.
   */
  private String mAmName = null;
  /**
   * The "name" attribute of the last singly selected configuration row; it is kept until another
   * single configuration row is selected.
   */
  private String mConfigName;
  /**
   * Reentrancy guard set while the page itself changes a table or model selection; setContext and
   * both selection listeners return at once while it is true.
   */
  private boolean isSelecting;
  private JLabel mDefaultConfigLabel;
  private JComboBox mDefaultConfigCombo = new JComboBox();
  /**
   * Kept in a field so populateConfigCombo can detach it while replacing the model; otherwise the
   * refill would fire and write a default configuration back to the xcfg node.
   */
  private DefaultConfigListener defaultConfigListener;
  private TransparentPanel mConfigPanel = new TransparentPanel();
  /**
   * Created by initConfigToolbar and also handed to ConfigEditor, so the toolbar and the context
   * menu share one handler.
   */
  private DtcActionListener ameConfigActionListener;
  
  public ConfigPage(JeoBaseEditor editor) {
    super(editor);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception {
    setPageLayout();
    initAppModulePanel();
    // mConfigTableHeader is assigned only inside initConfigPanel, so this check keeps the
    // configuration panel from being built twice.
    if (mConfigTableHeader == null) {
      initConfigPanel();
    }
  }

  protected void mouseDoubleClick(Object object, MouseEvent e) {
    if (mAppModuleTable.equals(e.getSource())) {
      if (mAppModuleTable.getSelectedRowCount() ==1) {
        int row = mAppModuleTable.getSelectedRow();
        String amName = mAppModuleTable.getValueAt(row, 0).toString();
        System.out.println("TODO navigate to editor for " + amName);
      }
    }
  }
  
  private void initAppModulePanel() {
    // Add table of Application Modules
    String[] attrColumnNames = new String[]{"Application Module"};
    mAppModuleTable.setColumnNames(attrColumnNames);
    // The module table may grow to twice the standard scroller maximum before it scrolls.
    mAppModuleTableScroller.setMaxHeight(2 * JecScrollPane.MAX_HEIGHT);
    mAppModuleTableScroller.setViewportView(mAppModuleTable);

    mAppModuleTable.setCollapsible(true);

    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());
    mAppModuleTable.updateTableRowCount();
    
    mAppModuleTable.getSelectionModel().addListSelectionListener(new AppModuleSelectionListener());
    mainPanel.add(mAppModuleTableScroller, "North");
    add(mainPanel);

    mAppModuleTable.addMouseListener(this);
  }

  private void initConfigPanel() {
    // Handle multiple panels for a Config Table
    mConfigPanel.setLayout(new GridBagLayout());

    String[] instColumnNames2 = new String[]{Res.getString(Res.CONFIG_NAME), 
      Res.getString(Res.CONFIG_TYPE)};
    mConfigTable.setColumnNames(instColumnNames2);
    mConfigTable.setCollapsible(true);
    mConfigTable.setSorted(false);
    mConfigTableScroller.setViewportView(mConfigTable);

    ResizeComponent resizer = new ResizeComponent(mConfigTableScroller);

    // Add to configuration panel and then configuration subpanel to
    // the main panel
    mConfigPanel.add(resizer,
                    new GridConstraints(0, 0, 2, 1, 1.0,
                    1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 0), 0, 0));
    // The returned header owns the toolbar, and its being non-null marks the configuration panel
    // as built.
    mConfigTableHeader = addDynamicPageHeader(Res.getString(Res.APP_MODULE_CONFIG), 
                                              Res.getString(Res.CONFIGURATION_HINT), mConfigPanel);

    // add the default config label and combobox to configuration panel
    mDefaultConfigLabel = new JLabel();
    mDefaultConfigLabel.setText(Res.getString(Res.CONFIG_DEFAULT));
    mDefaultConfigLabel.setLabelFor(mDefaultConfigCombo);
    mConfigPanel.add(mDefaultConfigLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                         new Insets(15, 0, 0, 0), 0, 0));
    mConfigPanel.add(mDefaultConfigCombo, new GridConstraints(1, 1, 1, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                         new Insets(15, 7, 0, 0), 0, 0));

    // This must follow addDynamicPageHeader, because initConfigToolbar dereferences
    // mConfigTableHeader.
    initConfigToolbar();
    mAppModuleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    mConfigTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    mConfigTable.getSelectionModel().addListSelectionListener(new ConfigSelectionListener());
    defaultConfigListener = new DefaultConfigListener();
    mDefaultConfigCombo.addActionListener(defaultConfigListener);
    mConfigTable.addMouseListener(this);
  }

  public DtcActionListener getActionListener() {
    return ameConfigActionListener;   
  }
  
  private void initConfigToolbar() {
    ameConfigActionListener = new AmeConfigActionListener(this);
    ArrayList actions = mConfigTableHeader.createToolbarActions(Res.getString(Res.NEW_CONFIG_TOOLTIP),
                                                    null,
                                                    Res.getString(Res.DELETE_CONFIG_TOOLTIP), ameConfigActionListener);
    mConfigTableHeader.setActions(actions);
    // All buttons start disabled until a context supplies a module selection.
    setConfigToolbarEnabled(false,false, false);
  }

  private void setConfigToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
    // Read-only mode overrides every requested state with disabled.
    if (isReadOnly()) {
      mConfigTableHeader.setToolbarEnabled(false,false,false);
    } else {
      mConfigTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
    }
  }

  public void setContext(Context context) {
    // A context change that arrives while the page is pushing its own selection is ignored, so the
    // tables are not rebuilt in the middle of that push.
    if (isSelecting) return;
    XmlContext xmlContext = JdxXcfgNode.getXmlContext(context);
    updateAmTable(xmlContext);
    // updateTable may already have selected the row that matches the model selection; this
    // fallback runs only when nothing matched.
    if (mAppModuleTable.getSelectedRowCount() == 0) {
      if (mAppModuleTable.getRowCount() ==1) {
        mAppModuleTable.selectAll();
      }
      else {
        // try to select the AM we were previously looking at
        // otherwise select index = 0 row
        int row = 0;
        if (mAmName !=null) {
          // The last match wins and row 0 is the fallback; for rows A, B, C with mAmName "B", row
          // 1 is selected.
          for (int i = 0; i < mAppModuleTable.getRowCount(); i++) {
            if (mAmName.equals(mAppModuleTable.getValueAt(i, 0))) 
              row = i;
          }
        }
        // With an empty table this still asks for row 0, but singleRowSelected below then reports
        // false because it also requires a row.
        mAppModuleTable.getSelectionModel().setSelectionInterval(row, row);
      }
    }
    if (singleRowSelected(mAppModuleTable)) {
      Object o = mAppModuleTable.getValueAt(mAppModuleTable.getSelectedRow(), 0);
      mAmName = o != null ? o.toString() : null;
    } else {
      mAmName = null;
    }
    // The configuration table depends on the module selection settled above, so it is rebuilt
    // last.
    updateConfigTable(xmlContext);
  }

  private void updateAmTable(XmlContext xmlContext) {
    // A null parent makes updateTable search from the document element, so module bags at any
    // depth are listed.
    updateTable(xmlContext, mAppModuleTable, null, "AppModuleConfigBag", 
                amAttrs);
    // mAmName here is the value updateTable read from the selection before setContext settles on a
    // row.
    setConfigToolbarEnabled(mAmName !=null, false, false);
  }

  private void updateConfigTable(XmlContext xmlContext) {
    ArrayList list = JecTable.getSelectionFromTable(mAppModuleTable, false);
    if (list != null && list.size() == 1) {
      // table has only one selected row so we can use it to update the instance table
      updateTable(xmlContext, mConfigTable, (Element)list.get(0), "AppModuleConfig", configAttrs);
    }
    else {
      mConfigTable.clear();
    }
    // The combo is filled from the configuration table's rows, so it must be refilled after that
    // table is rebuilt.
    populateConfigCombo();
    // New needs a module, edit needs exactly one configuration row, and delete needs at least one.
    setConfigToolbarEnabled(mAmName !=null, mConfigTable.getSelectedRowCount() ==1, mConfigTable.getSelectedRowCount() >0);
    if (singleRowSelected(mConfigTable)) {
      setConfigName();
    }
  }

  private void setConfigName() {
    // Callers invoke this only after confirming exactly one configuration row is selected, so
    // get(0) has an element.
    mConfigName = getSelectedConfig().get(0).getAttributeNS(null, "name");
  }

  private void updateTable(XmlContext xmlContext, JecTable table, Element parent, String tagName, String[] attrs) {
    boolean singleRowSelected = singleRowSelected(mAppModuleTable);
    Object selectedAM = singleRowSelected ? mAppModuleTable.getValueAt(mAppModuleTable.getSelectedRow(), 0) : null;
    // This reads the module selection before table.clear(), which matters when the table being
    // rebuilt is the module table itself.
    mAmName = selectedAM !=null ? selectedAM.toString() :null; 
    // clear all values from the table
    table.clear();
    XmlModel xmlModel = xmlContext.getModel();

    try {
      // The read lock covers both the document walk and the model-selection read in
      // selectTableRow; the finally block always releases it.
      xmlModel.acquireReadLock();

      if (parent == null) {
        parent = xmlModel.getDocument().getDocumentElement();
      }
      NodeList list = parent.getElementsByTagName(tagName);

      String elemExpr = null;
      for (int i = 0; i < list.getLength(); i++) {
        Element element = (Element)list.item(i);
        Object values[] = new Object[attrs.length];
        for (int j = 0;j < values.length; j++) {
          // getAttributeNode tells an absent attribute from one that is present but empty; only an
          // absent one takes the metadata default, which may be null.
          if (element.getAttributeNode(attrs[j]) != null) {
            values[j] = element.getAttributeNS(null, attrs[j]);
          } else {
            values[j] = getDefaultValue(attrs[j], xmlModel, element);
          }
        }
        // The element itself is stored as the row object; selectTableRow compares it with the
        // model selection, and getSelectionFromTable returns it.
        table.addRow(element, values);
      }


      // With no rows, elemExpr stays null and selectTableRow then walks to the root without
      // matching anything.
      if (list.getLength() > 0) {
        elemExpr = list.item(0).getNodeName();
      }

      // need to synchronize with the xml model selection contents - this is why we need 
      // the node name expression attached to the context
      if (!isSelecting) {
        try {
          // While the flag is set, the selection listeners fired by setSelectionInterval return
          // early instead of pushing the row back into the model.
          isSelecting = true;
          selectTableRow(table, elemExpr, xmlModel);
        }
        finally {
          isSelecting = false;
        }
      }
    } catch (Exception ex) {
      // ignore
    } finally {
      xmlModel.releaseReadLock();
    }
    table.updateTableRowCount();
  }

  private Object getDefaultValue(String attr, XmlModel xmlModel, Element element) {
    // The first metadata key whose local name equals attr supplies the default; null is returned
    // when no key matches.
    List <XmlKey> keys = xmlModel.getXmlMetadataResolver().getAttributeKeys(element);
    for (XmlKey key : keys) {
      if (attr.equals(key.getLocalName())) {
        return xmlModel.getXmlMetadataResolver().getDefaultValue(key);
      }
    }
    return null;
  }


  private boolean singleRowSelected(JecTable table) {
    // True only when the table has rows and exactly one of them is selected.
    return table.getRowCount() > 0 && table.getSelectedRowCount() == 1;
  }

  private void populateConfigCombo() {
    mDefaultConfigCombo.removeActionListener(defaultConfigListener);
    // extract configuration names from table model
    String configNames[] = new String[mConfigTable.getRowCount()];
    for (int i = 0; i < configNames.length; i++) {
      // Column 0 holds the "name" attribute because of the order in configAttrs.
      configNames[i] = mConfigTable.getValueAt(i, 0).toString();
    }
    mDefaultConfigCombo.setModel(new DtcComboModel(configNames));
    // The stored default for the current module becomes the shown item while the listener is still
    // detached, so nothing is written back.
    mDefaultConfigCombo.setSelectedItem(getDefaultConfig(mAmName));
    mDefaultConfigCombo.addActionListener(defaultConfigListener);
  }

  // get the default config from the consumer project's xcfg node
  private String getDefaultConfig(String applicationModule) {
    JdxXcfgNode xmlNode = getXcfgNode();
    return xmlNode.getDefaultConfig(applicationModule);
  }

  private void setDefaultConfig(String applicationModule, String configName) {
    // A null name is ignored, so the stored default is never cleared from here.
    if (configName != null) {
      JdxXcfgNode xmlNode = getXcfgNode();
      xmlNode.setDefaultConfig(applicationModule, configName);
    }
  } 
  
  private JdxXcfgNode getXcfgNode() {
    Context context = getEditor().getContext();
    // The editor's context node is assumed to be the xcfg node; any other node type throws
    // ClassCastException.
    return (JdxXcfgNode)context.getNode();
  }

  /**
   * Scan nested children of a node for a selection path equal to the
   * node <code>elemExpr</code> which represents the table row. This
   * is necessary because the selected item may be a child of the
   * table row nodes.
   *
   * @param table the corresponding AME table component
   * @param elemExpr the node name of the row in the table
   * @param xmlModel the XML model which stores the xml corresponding to the table
   */
  private void selectTableRow(JecTable table, String elemExpr, XmlModel xmlModel) {
    // need to synchronize with the xml model selection contents - this is why we need 
    // the node name expression attached to the context
    Node selectedNode = xmlModel.getSelection().getFirstSelectedNode();
    // Climbs from the selected node to its nearest ancestor with the row tag; a selected attribute
    // child of an AppModuleConfig, for example, resolves to that AppModuleConfig.
    while (selectedNode != null && !selectedNode.getNodeName().equals(elemExpr)) {
      selectedNode = selectedNode.getParentNode();
    }
    for (int i = 0; i < table.getRowCount(); i++) {
      // When no ancestor matched, selectedNode is null, so equals fails for every row and nothing
      // is selected.
      if (table.getRowObject(i).equals(selectedNode)) {
        table.getSelectionModel().setSelectionInterval(i, i);
      }
    }
  }

  private ArrayList<XMLElement> getSelectedConfig() {
    return getSelectionFromTable(mConfigTable);
  }

  private ArrayList<XMLElement> getSelectedAppModule() {
    return getSelectionFromTable(mAppModuleTable);
  }

  private ArrayList<XMLElement> getSelectionFromTable(JecTable table) {
    ArrayList <XMLElement> list = new ArrayList<XMLElement>();
    // The row objects are the elements added by updateTable; they are copied into a typed list.
    ArrayList l = JecTable.getSelectionFromTable(table, false);
    for (Object o : l) {
      list.add((XMLElement)o);
    }
    return list;
  }

  private class AppModuleSelectionListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
      if (isSelecting) return;
      // Intermediate drag events are skipped, so the model is updated once per finished selection.
      if (e.getValueIsAdjusting()) {
        return;
      } 
      ListSelectionModel s = (ListSelectionModel)e.getSource();
      int first = s.getMinSelectionIndex();
      int last = s.getMaxSelectionIndex();
      // Only a single-row selection is pushed, for example min = max = 2 selects row 2; a cleared
      // selection reports -1 and leaves the model untouched.
      if (first == last && first >= 0) {
        // The module elements are captured before the configuration table is rebuilt.
        ArrayList <XMLElement> elements = getSelectedAppModule();
        Context context = mEditor.getContext();
        XmlContext xmlContext = JdxXcfgNode.getXmlContext(context);
        updateConfigTable(xmlContext);
        XmlModel xmlModel = xmlContext.getModel();
        try {
          // The flag stays set while the model selection changes, so setContext and the listeners
          // do not react to the page's own change.
          isSelecting = true;
          updateSelection(elements, xmlModel);
        } finally {
          isSelecting = false;
        }
      }
    }

  }

  private class ConfigSelectionListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
      if (isSelecting) return;
      if (e.getValueIsAdjusting()) {
        return;
      } 
      ListSelectionModel s = (ListSelectionModel)e.getSource();
      int first = s.getMinSelectionIndex();
      int last = s.getMaxSelectionIndex();
      if (first == last && first >= 0) {
        ArrayList <XMLElement> elements = getSelectedConfig();
        Context context = mEditor.getContext();
        XmlContext xmlContext = JdxXcfgNode.getXmlContext(context);
        XmlModel xmlModel = xmlContext.getModel();
        try {
          isSelecting = true;
          updateSelection(elements, xmlModel);
          // Safe here because first == last >= 0 guarantees exactly one selected configuration
          // row.
          setConfigName();
        } finally {
          isSelecting = false;
        }
      }
    }

  }

  /**
   * This task either selects the node in the document section of
   * editor for this page if present <p/> or in the case of the table
   * selection being cleared, an empty selection is created.
   *
   * @param elements collection of XMLElements for a table row
   * @param xmlModel XML model which stores the xml corresponding to the table
   */
  private void updateSelection(final ArrayList <XMLElement>elements, XmlModel xmlModel) {
    // The selection change runs as a named transaction on the model.
    FixedNameTransactionTask transactionTask =
      new FixedNameTransactionTask("change selection") {
      protected void performTask(AbstractModel model) {
        ArrayList <XMLElement> selectableElements = new ArrayList <XMLElement> ();
        for (XMLElement element : elements) {
          // Elements no longer in the document are dropped; if none remain, the model selection is
          // cleared rather than set.
          if (model.isInModelDocumentHierarchy(element)) {
            selectableElements.add(element);
          }
        }
        if (selectableElements.isEmpty()) {
          model.getSelection().clear();
        } else {
          model.getSelection().set(selectableElements);
        }
      }
    };
    transactionTask.run(xmlModel);
  }
  
  private class DefaultConfigListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      JComboBox combo = (JComboBox)e.getSource();
      Object defaultConfig = combo.getSelectedItem();
      // An empty combo yields null, and then no default is written.
      if (defaultConfig != null) {
        setDefaultConfig(mAmName, defaultConfig.toString());
      }
    }
  }
  
  
  /** 
   * Handles Ame configuration tables. Currently includes:
   * add/delete/copy
   */
  private class AmeConfigActionListener implements DtcActionListener {
    private ConfigPage page;

    private AmeConfigActionListener(ConfigPage page) {
      this.page = page;
    }

    public void performAction(ActionEvent e) {
      String command = e.getActionCommand();
      // Commands match case-insensitively, and the first match returns, so at most one handler
      // runs per event.
      if ("new".equalsIgnoreCase(command)) {
        performNewAction(e);
        return;
      }     
      if ("copy".equalsIgnoreCase(command)) {
        performCopyAction();
        return;
      }     
      if ("delete".equalsIgnoreCase(command)) {
        performDeleteAction(e);
        return;
      }
      System.out.println("TODO handle action " + command);
    }

    private void performDeleteAction(ActionEvent e) {
        // Delete delegates to the IDE's safe-delete command found by id, and does nothing when
        // that command is not registered.
        Action action = IdeAction.find(RefactoringManager.SAFE_DELETE_CMD_ID);
        if (action !=null) {
          action.actionPerformed(e);
        }
    }

    
    private void performNewAction(ActionEvent e) {
      // Creating a configuration needs a selected module; the xcfg node supplies the action, which
      // may be null.
      if (page.mAmName !=null) {
        JdxXcfgNode xcfgNode = page.getXcfgNode();
        Action action = xcfgNode.getCreateConfigAction(page.mAmName);
        if (action != null) {
          action.actionPerformed(e);
        }
      }
    }

    private void performCopyAction() {
      // Copying needs both a selected module and a previously selected configuration name.
      if (page.mAmName !=null && page.mConfigName !=null) {
        JdxXcfgNode xcfgNode = page.getXcfgNode();
        xcfgNode.copyConfig(page.mAmName, page.mConfigName);
      }
    }
 
    }
}
