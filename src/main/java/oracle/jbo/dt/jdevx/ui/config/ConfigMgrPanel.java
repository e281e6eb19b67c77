/*
 * Shows one application module's configurations from its package's config file in a list. The
 * selected configuration's properties appear, sorted, in a read-only table, and buttons create,
 * create shared, copy, edit or delete entries. New and edit go through the static newConfiguration
 * and editConfiguration helpers into doConfigDialog, which shows the connection dialog, settles
 * name clashes and writes into the in-memory JboConfigFile. doConfigDialog then notifies the
 * ConfigListener, which is this panel, so refresh rebuilds the list and restores the selection.
 * The file on disk is written only by onFinish, while onCancel and onClose reload it.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import oracle.help.Help;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.audit.AuditManager;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.jbotester.ConfigMode;
import oracle.jbo.jbotester.jdevx.ConnectionDialog;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;

//
// A panel which manages creating and editing the configuration file
//
public class ConfigMgrPanel extends DtuWizardPanel 
    implements ListSelectionListener, ActionListener, MouseListener, ConfigListener
{
    /**
     * Guards against opening a second connection dialog. It is checked and set under the panel's
     * monitor in actionPerformed, and cleared when the dialog returns or throws.
     */
    protected boolean connectionDialogShowing = false;

    /**
     * Model behind the properties table. It is created in jbInit before refresh first runs, since
     * refresh and valueChanged write into it.
     */
    protected ConfigTableModel propertyModel = null;

    protected URL fileURL = null;
    /**
     * True when the file behind fileURL is not writable. It is computed once in the constructor
     * and disables new, copy, delete and new shared; it also picks the edit button's label.
     */
    private boolean readOnly;

    GridBagLayout mainLayout = new GridBagLayout();

    JLabel namesLabel = new JLabel();
    JScrollPane cnctPane = null;
    
    JList connections = new JList();
    
    JLabel propsLabel = new JLabel();
    JScrollPane propPane = null;
    
    /**
     * Each rendered cell gets a tooltip with the display text of its row's property key from
     * column 0, so every cell in a row shows the same tooltip.
     */
    JTable properties = new JTable()
    {
        public Component prepareRenderer(TableCellRenderer renderer, 
                                         int rowIndex, int vColIndex) 
        {
            Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
            if (c instanceof JComponent) 
            {
                JComponent jc = (JComponent)c;
                jc.setToolTipText(
                    JboConfigFile.translateConstantToDisplayText(
                        getValueAt(rowIndex,0).toString()));
            }
            return c;
        }
    };

    JPanel buttonPanel = new JPanel();
    GridBagLayout buttonLayout = new GridBagLayout();
    JButton newButton = new JButton();
    JButton copyButton = new JButton();
    JButton editButton = new JButton();
    JButton deleteButton = new JButton();
    JButton newSharedButton = new JButton();

    /**
     * mgr is the package's own config file object being edited. backupConfig is a separate copy
     * read from disk at the first Finish, which onCancel writes back.
     */
    private JboConfigFile mgr = null, backupConfig = null;
    JboAppModule appModule = null;
    /**
     * Receives add and remove notifications from the dialog helpers. It is set to this panel in
     * internalInit, so changes made in a dialog trigger refresh.
     */
    ConfigListener configListener = null;

    /**
     * Base that getUniqueConfigName works from when a new configuration is proposed: the module's
     * name, or "Configuration" without a module.
     */
    String suggestedConfigName = null;
    /**
     * Filters the name list and the shared-configuration lookup to one module; it stays null when
     * no module is given.
     */
    String appModuleFullName = null;
    
    public ConfigMgrPanel(URL cfgFileName, JboAppModule appModule) 
    {
        this.fileURL = cfgFileName;
        // Writability is judged from the local file at the URL's path part.
        readOnly = !new File(fileURL.getFile()).canWrite();
        if (appModule != null) 
        {
            // The package's config file object itself is used, not a new one, so edits here are
            // seen by anything else holding that package until the file is reloaded.
            mgr = appModule.getPackage().getConfigFile();
            this.suggestedConfigName = appModule.getName();
            appModuleFullName = appModule.getFullName();
            this.appModule = appModule;
            // Reading the file before the UI is built drops any unsaved in-memory changes left
            // over from earlier use.
            mgr.loadConfigFromFile(appModule.getPackage(), this.fileURL);
        } else {
            // On this path mgr and appModule stay null.
            suggestedConfigName = "Configuration";
        }
        internalInit();
    }
    
    /**
     * Builds the UI, then wires the double-click and listener fields; an exception from jbInit is
     * printed, and the wiring below still runs.
     */
    protected void internalInit()
    {
        try 
        {
            jbInit();
            super.setHelpUrl("f1_configmanager_html");
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
        }
        // A double-click on a name opens the edit dialog through mouseClicked.
        connections.addMouseListener(this);
        // Assigned after jbInit, so configListener is null during the first refresh but set before
        // any button can act.
        configListener = this;
    }
    
    /**
     * Looks up a configuration's property table by name in the package's config file. Every place
     * that fills the properties table goes through this.
     */
    protected static Hashtable getConfiguration(JboPackage pkg, 
                                                String configName)
    {
        JboConfigFile mgr = pkg.getConfigFile();
        Hashtable props   = mgr.getConfiguration(configName, false);

        return props;
    }

    /**
     * Rebuilds the name list from mgr and restores the selection: first by the old name, else by
     * the old index if it is still in range, else the first entry. For example, with [A,B,C] and B
     * selected, a new list [A,C] selects index 1, which is C; a new list [A] selects index 0.
     */
    public void refresh() 
    {
        int index = -1;
        int size = connections.getModel().getSize();
        String selection = null;
        
        if (size > 0) 
        {
            index = connections.getSelectedIndex();
            selection = (String) connections.getSelectedValue();
        }
        try 
        {
            // Only names belonging to this application module are listed.
            String[] names = mgr.getConfigurationNameList(appModuleFullName);
            connections.setListData(names);
            // if a shared config already exists or the file is read-only,
            // disable the newSharedButton
            if (mgr.getSharedConfiguration(appModuleFullName) != null || 
                readOnly)
            {
                newSharedButton.setEnabled(false);
            } else {
                newSharedButton.setEnabled(true);
            }
        } 
        catch (Exception e) 
        {
            // On any failure the list is emptied, so no selection survives and the table keeps its
            // previous rows.
            connections.setListData(new Vector());
        }
        
        size = connections.getModel().getSize();

        if (size > 0) 
        {
            if (selection != null) 
            {
                connections.setSelectedValue(selection, true);
                // A match by name fires the list selection listener, which already loaded the
                // properties, so nothing more is needed.
                if (connections.getSelectedIndex() >= 0)
                    return;
            }
            if (index >= 0 && index < size)
                connections.setSelectedIndex(index);
            else
                connections.setSelectedIndex(0);
        }
        // Reached after a selection by index or with an empty list. This loads the table for
        // whatever is selected now; with nothing selected the table is left as it was.
        selection = (String) connections.getSelectedValue();
        if (selection != null)
        {
            Hashtable props = 
                getConfiguration(appModule.getPackage(), selection);
            propertyModel.setPropertyList(props);
        }
    }

    /**
     * Runs jbInit again and prints any exception it throws.
     */
    public void ConnectionMgrDialog() 
    {
        try 
        {
            jbInit();
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * Labels and wires the buttons, builds the names list and properties table, and fills them
     * through refresh. It then lays out a split pane with the list on the left and the table on
     * the right, above the button row.
     */
    protected void jbInit() throws Exception 
    {
        
        this.setLayout(new BorderLayout());

        ResourceUtils.resButton(newButton, Res.getString(Res.BUTTON_NEW));
        newButton.addActionListener(this);

        ResourceUtils.resButton(newSharedButton, 
                                Res.getString(Res.BUTTON_NEW_SHARED));
        newSharedButton.addActionListener(this);


        ResourceUtils.resButton(copyButton, 
                                Res.getString(Res.BUTTON_COPY));
        copyButton.addActionListener(this);

        // The edit button's text comes from one of two resource entries, chosen by readOnly.
        ResourceUtils.resButton(editButton, 
                                Res.getString(readOnly ? 20 : 
                                              19));
        editButton.addActionListener(this);

        ResourceUtils.resButton(deleteButton, 
                                Res.getString(Res.BUTTON_DELETE));
        deleteButton.addActionListener(this);

        buttonPanel.setLayout(buttonLayout);
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));

        // One constraints object is reused for every button: the first button gets only a 5 px
        // right inset, and each later one gets 5 px on both sides.
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(0, 0, 0, 5);
        buttonLayout.setConstraints(newButton, c);
        buttonPanel.add(newButton);

        c.insets.left = 5;
        buttonLayout.setConstraints(copyButton, c);
        buttonPanel.add(copyButton);

        buttonLayout.setConstraints(editButton, c);
        buttonPanel.add(editButton);

        buttonLayout.setConstraints(deleteButton, c);
        buttonPanel.add(deleteButton);

        buttonLayout.setConstraints(newSharedButton, c);
        buttonPanel.add(newSharedButton);

        c.insets.right = 0;

        namesLabel.setText(Res.getString(Res.LABEL_CONNECTION_NAMES));
        propsLabel.setText(Res.getString(Res.LABEL_CONNECTION_PROPS));
        cnctPane = new JScrollPane(connections);
        cnctPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        properties.setBackground(SystemColor.white);
        properties.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        propertyModel = new ConfigTableModel();

        properties.setModel(propertyModel);
        properties.setColumnSelectionAllowed(false);
        properties.setRowSelectionAllowed(false);
        // Registering with the tooltip manager is what makes the per-cell tooltips set in
        // prepareRenderer appear.
        ToolTipManager.sharedInstance().registerComponent(properties);        
        JTableHeader header = properties.getTableHeader();
        header.setBackground(SystemColor.control);
        header.setReorderingAllowed(false);
        // Set single selection on names
        
        connections.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        connections.setBackground(SystemColor.window);
        connections.addListSelectionListener(this);

        // The list selection listener is already attached, so a selection made here fills the
        // properties table.
        refresh();

        // A synthetic selection event sets the enabled state of copy, edit and delete even when
        // the list is empty and no real event fired.
        valueChanged(new ListSelectionEvent(connections, 0, 0, false));

        // Created after refresh, so the table already holds the current configuration's rows when
        // it is wrapped in the scroll pane.
        propPane = new JScrollPane(properties);
        propPane.setBackground(SystemColor.control);
        propPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        JSplitPane splitPane = new JSplitPane();
        JPanel leftPane = new JPanel();
        leftPane.setLayout(new BorderLayout());
        leftPane.add(namesLabel, BorderLayout.NORTH);
        leftPane.add(cnctPane, BorderLayout.CENTER);
        leftPane.setMinimumSize(new Dimension(50, 100));
        JPanel rightPane = new JPanel();
        rightPane.setLayout(new BorderLayout());
        rightPane.add(propsLabel, BorderLayout.NORTH);
        rightPane.add(propPane, BorderLayout.CENTER);
        rightPane.setMinimumSize(new Dimension(100, 100));
        splitPane.setLeftComponent(leftPane);
        splitPane.setRightComponent(rightPane);
        // The list side starts 150 px wide; the minimum sizes set above bound how far the divider
        // can move.
        splitPane.setDividerLocation(150);
        splitPane.setDividerSize(3);
        this.add(splitPane, BorderLayout.CENTER);        
        this.add(buttonPanel, BorderLayout.SOUTH);
        // Only new follows readOnly here; copy, edit and delete were already set by valueChanged.
        newButton.setEnabled(!readOnly);
        // Same rule as in refresh: new shared is enabled only while the module has no shared
        // configuration and the file is writable.
        if (mgr.getSharedConfiguration(appModuleFullName) != null || 
            readOnly)
        {
            newSharedButton.setEnabled(false);
        } else {
            newSharedButton.setEnabled(true);
        }
    }
     
    /**
     * Called when the user clicks the Finish button of the wizard.
     * 
     */
    public boolean onFinish(NamedObject famobj) 
    {
        // keep backup in case of canceling
        if (backupConfig == null)
        {
            // The backup is read from disk before the first save, so onCancel can put the file
            // back as it was when the panel opened. Later Finish presses keep this first backup.
            backupConfig = new JboConfigFile();
            backupConfig.loadConfigFromFile(appModule.getPackage(), fileURL);
        }            
        // This is the only place the panel writes mgr's in-memory changes to the file.
        mgr.saveConfigurationInFile(fileURL,true);
        // remove cached version of the file
        NodeFactory.uncache(fileURL);

        // dump the first audit error (if any)
        Project  projectNode = (Project)appModule.getApplication().getIdeProject();
        Workspace wsNode = Ide.getActiveWorkspace();
        Context context;
        try {
            // Builds an IDE context for the saved file's node, with project and workspace set
            // below, for the audit manager to check. If the node cannot be found or created,
            // Finish returns false.
            context = Context.newIdeContext(NodeFactory.findOrCreate(fileURL));
        } catch (Exception e) 
        {
            return false;
        }
        context.setProject(projectNode);
        context.setWorkspace(wsNode);
        // Finish returns whatever the audit manager returns after being asked to show the first
        // problem for this file.
        return AuditManager.getInstance().showFirstException(context,this);
    }

    /**
     * Writes the backup back to the file if Finish was pressed before, then reloads mgr from the
     * file on both paths, so in-memory edits since the last save are dropped.
     */
    public boolean onCancel(NamedObject famobj) {
        if (backupConfig != null)
        {
            backupConfig.saveConfigurationInFile(fileURL,true);
            mgr.loadConfigFromFile(appModule.getPackage(), fileURL);
        } else {
            mgr.loadConfigFromFile(appModule.getPackage(), fileURL);
        }
        return super.onCancel(famobj);
    }
    
    /**
     * Reloading on close drops unsaved in-memory edits from mgr, which the package also holds.
     */
    public void onClose()
    {
        mgr.loadConfigFromFile(appModule.getPackage(), fileURL);
        super.onClose();
    }

    /**************************************************************************
     * ActionListener interface implementation.
     *************************************************************************/
    public void actionPerformed(ActionEvent e) 
    {
        Object source = e.getSource();
        // Delete asks for confirmation and removes the entry from mgr only, not from disk. It
        // hides the table when no names remain, then refreshes through configRemoved.
        if (source == deleteButton) 
        {
            if (connections.getModel().getSize() > 0) 
            {
                String name = (String) connections.getSelectedValue();
                try 
                {
                    String msg = MessageFormat.format(Res.getString(Res.MGR_CONFIRM_DEL), (Object)name);
                    int confirm = JOptionPane.showConfirmDialog(this, msg,
                                                                Res.getString(Res.MGR_CONFIRM_TITLE),
                                                                JOptionPane.YES_NO_OPTION);
                    // Brings focus back to the panel after the modal confirm box.
                    requestFocus();
                    if (JOptionPane.YES_OPTION == confirm)
                    {
                        mgr.removeConfiguration(name);
                        // This uses the unfiltered name list, so the table is hidden only when the
                        // file holds no configurations for any module.
                        if (mgr.getConfigurationNameList().length == 0)
                        {
                            properties.setVisible(false);
                        }
                        configRemoved(null);
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
            // Returns before the requestFocus at the end of the method.
            return;
        } else if (source == newButton || source == editButton || 
                   source == newSharedButton) 
        {
            // Shows the table again in case an earlier delete hid it.
            properties.setVisible(true);
            try 
            {
                // Check and set under the lock, so a second press or double-click while a dialog
                // is open returns at once.
                synchronized (this)
                {
                    if (connectionDialogShowing) return;
                    connectionDialogShowing = true;
                }
                String configName = null;
                String newConfigName = null;

                if (source == newButton)
                {
                    // Proposes a name not yet in mgr, built from suggestedConfigName, as the
                    // starting name in the dialog.
                    configName = mgr.getUniqueConfigName(suggestedConfigName);
                    // The connection name comes from the application's current connection; it is
                    // null only without an application module.
                    String cname = (appModule != null) ? 
                        appModule.getApplication().getConnection().getName() :
                        null;
                    newConfigName =    
                        newConfiguration(appModule.getPackage(),
                                         configName, 
                                         appModule.getFullName(), 
                                         cname, 
                                         configListener, 
                                         false);
                } else if (source == newSharedButton) {
                    // Works like new, but asks for the shared default properties and pool
                    // settings.
                    configName = mgr.getUniqueConfigName(suggestedConfigName);
                    String cname = (appModule != null) ? 
                        appModule.getApplication().getConnection().getName() :
                        null;
                    newConfigName =    
                        newConfiguration(appModule.getPackage(),
                                         configName, 
                                         appModule.getFullName(), 
                                         cname, 
                                         configListener, 
                                         true);
                } else {
                    // Edit works on the selected name; doConfigDialog may return a different name
                    // if the user renamed it.
                    configName = (String)connections.getSelectedValue();
                    newConfigName = 
                        editConfiguration(appModule.getPackage(),
                                          configName, configListener);
                }
                // Selects the returned name, which refresh has already put in the list; a null
                // result, when the dialog was not confirmed with OK, changes nothing.
                if (newConfigName != null)
                    connections.setSelectedValue(newConfigName, true);
                // The flag is cleared on both the normal and the exception path, so later presses
                // can open a dialog again.
                connectionDialogShowing = false;
            }
            catch (Exception ex)
            {
                connectionDialogShowing = false;
                ex.printStackTrace(System.out);
            }
        } else if (source == copyButton) {
            // Copy duplicates the selected configuration's properties under a fresh unique name,
            // in memory only, then refreshes through configAdded.
            String srcName   = (String)connections.getSelectedValue();
            String destName  = mgr.getUniqueConfigName(srcName);
            Hashtable srcProps = getConfiguration(appModule.getPackage(), 
                                                  srcName);
            mgr.createConfiguration(destName,srcProps);
            configListener.configAdded(null);
        }
        requestFocus();
    }

    /**
     * Builds starting properties for a new configuration and opens the dialog in new mode,
     * returning the saved name or null. Without a module name the properties start empty. If the
     * name does not resolve to an application module in the package, only ApplicationName is set.
     */
    public static String newConfiguration(
        JboPackage pkg, String configName, 
        String appModuleFullName, String  connectName, 
        ConfigListener configListener, boolean bShared)
    {
        Hashtable props = new Hashtable();

        if (appModuleFullName != null) 
        {
            Object o = pkg.findObjectByName(appModuleFullName);
            if ((o != null) && (o instanceof JboAppModule)) 
            {
                JboAppModule am = (JboAppModule)o;
                JboConfigFile config = new JboConfigFile();
                if (bShared)
                {
                    props = config.getDefaultSharedConfigProperties(am);
                } else {
                props = config.getDefaultConfigProperties(am);
                }
            }
            // Put after the defaults, so it replaces any ApplicationName they contain.
            props.put("ApplicationName", appModuleFullName);
        }
        if (connectName != null)
            JboConfigFile.setConnectionName(props, connectName);
        
        if (bShared)
        {
            // Shared configurations force non-exclusive pool use and a pool of at most one
            // instance, overriding the defaults.
            props.put("jbo.ampool.isuseexclusive", "false");
            props.put("jbo.ampool.maxpoolsize", "1");
        }

        return doConfigDialog(pkg, pkg.getConfigFile(), configName, props,
                              configListener, false, false);
    }
    
    /**
     * Opens the dialog in edit mode on the named configuration's properties. After the dialog is
     * confirmed, a jbo.security.enforce value of Test, Must or Auth adds the security library to
     * the project. Returns the final name or null.
     */
    public static String editConfiguration(JboPackage pkg, String configName, 
                                           ConfigListener configListener) 
    {
        JboConfigFile mgr = pkg.getConfigFile();
        Hashtable props = getConfiguration(pkg, configName);
        String newConfigName = 
            doConfigDialog(pkg, mgr, configName, props, configListener, true, false);
        if (newConfigName != null) 
        {
            String securityEnforceStr = 
                (String)props.get("jbo.security.enforce");
            if (securityEnforceStr != null && 
                ("Test".equals(securityEnforceStr) ||
                 "Must".equals(securityEnforceStr) || 
                 "Auth".equals(securityEnforceStr))) 
            {
                JboApplication app = pkg.getApplication();
                // Add the BC4J security library to the project
                ((SysApplication)app.getSysObject()).addBC4JSecurityLibraryToProject();
            }
        }
        return newConfigName;
    }

    /**
     * Seeds props with the current name and the list of all names, then shows the modal connection
     * dialog. On OK it settles name clashes and writes props into mgr. New mode always creates an
     * entry. Edit under a new name creates the new entry and removes the old one, and edit under
     * the same name updates in place with resetConnection set.
     */
    private static String doConfigDialog(JboPackage pkg, JboConfigFile mgr, String configName, 
                                         Hashtable props, ConfigListener configListener,
                                         boolean bEdit, boolean isEJBPackage) 
    {
        HelpTextInvoker helpInvoker = new HelpTextInvoker();
        // The dialog reads this name and may change it; after OK it is taken back out of props
        // before they are stored.
        props.put("BC4JConfigName", configName);
        props.put("BC4JConfigNames", mgr.getConfigurationNameList(null));

        int flags = 1;
        
        ConnectionDialog dlg = 
            new ConnectionDialog(SysIde.getIdeFrame(), props, mgr, 
                                 bEdit ? ConfigMode.EDIT: ConfigMode.NEW, 
                                 helpInvoker, flags);
        // Registered as a help client only while shown; setVisible blocks here until the modal
        // dialog closes.
        Help.registerClientWindow(dlg);
        dlg.setVisible(true);
        Help.unregisterClientWindow(dlg);

        if (dlg.getExitCommand() == "ok") 
        {
            String newConfigName = 
                (String)props.remove("BC4JConfigName");
            // if the newConfigName is not unique, prompt for a new name.
            boolean isUnique = true;
            // The check is case-insensitive, so keeping the name or changing only its case skips
            // it. For example, renaming Test to TEST passes here, and in edit mode it then creates
            // TEST and removes Test.
            if (!configName.equalsIgnoreCase(newConfigName))
            {
                isUnique = isConfigNameUnique(mgr, newConfigName);
            }
            // Asks again until the user types a name unused in any letter case, or cancels; a null
            // result skips saving.
            while (!isUnique)
            {
                String title = 
                    MessageFormat.format(Res.getString(Res.CONFIG_ERROR_DIALOG_TITLE), newConfigName);

                newConfigName = JOptionPane.showInputDialog(SysIde.getIdeFrame(), 
                                                            Res.getString(Res.CONFIG_ERROR_DIALOG_MESSAGE), 
                                                            title, 
                                                            JOptionPane.ERROR_MESSAGE);
                if (newConfigName == null) break;
                isUnique = isConfigNameUnique(mgr, newConfigName); 
            }
            if (newConfigName != null) 
            {
                // In new mode, props become a fresh entry, and the listener is told so the list
                // refreshes.
                if (bEdit == false) 
                {
                    mgr.createConfiguration(newConfigName, props);
                    if (configListener != null)
                        configListener.configAdded(null);
                } else if (!newConfigName.equals(configName)) 
                {
                    mgr.createConfiguration(newConfigName, props);
                    if (configListener != null)
                    {
                        configListener.configAdded(null);
                        mgr.removeConfiguration(configName);
                        configListener.configRemoved(null);
                    } else {
                        mgr.removeConfiguration(configName);
                    }
                } else {
                    // Same-name edit: resetConnection is stored with the properties, and
                    // configAdded is used to trigger a refresh.
                    props.put("resetConnection", Boolean.TRUE);
                    mgr.setConfiguration(newConfigName, props);
                    if (configListener != null)
                        configListener.configAdded(null);
                }
            }
            // Runs for every OK, including when the rename prompt was cancelled.
            updateProjectConnection(pkg, props);
            return newConfigName;
        }
        return null;
    }
    
    /**
     * Switches the package's connection to the configuration's JDBCName only when the project
     * connection is null or absent from the application's database connections. A configuration
     * without JDBCName leaves the project connection alone, and any error is printed.
     */
    private static void updateProjectConnection(JboPackage pkg, Hashtable props)
    {
        String configConnection = (String)props.get("JDBCName");
        String projectConnection = pkg.getConnection().getConnectionName();
        // If the config file in edit has a null connection name, then do not reset
        // the project connection ...
        if (configConnection == null)
            return;
        try 
        {
            DatabaseConnections dc = AppDatabaseConnections.getAppDatabaseConnections();
            // Without a connections registry the code falls through and uses the configuration's
            // connection.
            if (dc != null)
            {
                Collection conns = dc.listConnections();
                if (projectConnection != null)
                {
                    Iterator iter = conns.iterator();
                    String name;
                    while (iter.hasNext())
                    {
                        name=(String)iter.next();
                        if (projectConnection.equals(name))
                        {
                            return;
                        }
                    }
                }
            }
            // The project connection is unknown, so use the one from the configuration
            pkg.getConnection().setNamedConnection(configConnection);
        }
        catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Scans every configuration name for all modules, ignoring case, and returns true when none
     * matches, including when the list is null. For example, with names [Local, Shared], the name
     * "local" gives false.
     */
    private static boolean isConfigNameUnique(JboConfigFile mgr, 
                                              String newConfigName)
    {
        String[] names = mgr.getConfigurationNameList(null);
        if (names != null)
        {
            for (int i=0; i<names.length; i++)
            {
                if (names[i].equalsIgnoreCase(newConfigName))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**************************************************************************
     * ListSelectionListener interface implementation.
     *************************************************************************/
    public void valueChanged(ListSelectionEvent e) 
    {
        // Copy and delete need a selection and a writable file; edit needs only a selection.
        boolean b = connections.getSelectedIndex() >= 0;
        copyButton.setEnabled(b && !readOnly);
        editButton.setEnabled(b);
        deleteButton.setEnabled(b && !readOnly);

        if (b) 
        {
            Hashtable h = getConfiguration(appModule.getPackage(), 
                                           (String)connections.getSelectedValue());
            // If no properties are found for the name, the previous rows stay shown.
            if (h != null)
                propertyModel.setPropertyList(h);
        }
    }

    /**************************************************************************
     * ConfigListener interface implementation.
     *************************************************************************/

    public void configAdded(EventObject e) 
    {
        // Added, removed and modified events all rebuild the list and restore the selection
        // through refresh.
        refresh();
    }

    public void configRemoved(EventObject e) 
    {
        refresh();
    }

    public void configModified(EventObject e) 
    {
        refresh();
    }

    public void configOpened(EventObject e) 
    {
        // do nothing
    }

    public void configClosed(EventObject e) 
    {
        // do nothing
    }

    /**
     * Reloads only the table for the current selection and leaves the list untouched.
     */
    public void configEdited(EventObject e) 
    {
        String s = (String)connections.getSelectedValue();
        if (s != null) 
        {
            Hashtable h = 
                getConfiguration(appModule.getPackage(), s);
            if (h != null)
                propertyModel.setPropertyList(h);
        }
    }

    /**************************************************************************
     * MouseListener interface implementation.
     *************************************************************************/

    public void mouseClicked(MouseEvent e) 
    {
        if (e.getSource() == connections) 
        {
            // A double-click with a selection acts like pressing edit, including the guard against
            // a second open dialog.
            if (e.getClickCount() >= 2) 
            {
                if (connections.getSelectedIndex() >= 0)
                    actionPerformed(new ActionEvent(editButton, 
                                                    ActionEvent.ACTION_PERFORMED, 
                                                    editButton.getActionCommand()));
            }
        }
    }

    public void mousePressed(MouseEvent e) 
    {
        // do nothing
    }

    public void mouseReleased(MouseEvent e) 
    {
        // do nothing
    }
	
    public void mouseEntered(MouseEvent e) 
    {
        // do nothing
    }

    public void mouseExited(MouseEvent e) 
    {
        // do nothing
    }

    /**
     * Read-only two-column model with property names and their values. It is rebuilt as a fresh
     * array on each setPropertyList call.
     */
    private class ConfigTableModel extends AbstractTableModel 
    {
        String propertyColumnTitle = Res.getString(Res.PROPERTY_COLUMN_TITLE);
        String valueColumnTitle = Res.getString(Res.VALUE_COLUMN_TITLE);
        Object[][] propertyList = null;
        int elementCount = 0;

        ConfigTableModel() 
        {
            // Starts with no data, so the table shows zero rows.
            setPropertyList(null);
        }

        protected void setPropertyList(Hashtable h) 
        {
            // With null the array is dropped and the row count becomes zero; no change event is
            // fired on this path.
            if (h == null) 
            {
                propertyList = null;
            } else {
                elementCount = h.size();
                propertyList = new Object[elementCount][2];
                int row = 0;
                Object[] keys = h.keySet().toArray();
                // Keys are sorted in natural order, so rows are alphabetical: keys jbo.b and jbo.a
                // show as jbo.a, then jbo.b.
                Arrays.sort(keys);
 
                for (int i=0; i<keys.length;i++) 
                {
                    Object key = keys[i];                
                    propertyList[row][0] = key;
                    propertyList[row][1] = h.get(key);
                    row++;
                }

                // Tells attached tables that all rows may have changed, so they redraw.
                fireTableChanged(new TableModelEvent(this));
            }
        }

        public int getRowCount() 
        {
            return (propertyList == null)?0:propertyList.length;
        }
        
        public int getColumnCount() 
        {
            return 2;
        }

        public String getColumnName(int columnIndex) 
        {
            switch (columnIndex) 
            {
                case 0:
                    return propertyColumnTitle;
                case 1:
                    return valueColumnTitle;
            }
            // Column indexes other than 0 and 1 get an empty title.
            return "";
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) 
        {
            return false;
        }

        public Object getValueAt(int rowIndex, int columnIndex) 
        {
            // Returns an empty string for any cell while no data is loaded.
            return (propertyList == null)?"":propertyList[rowIndex][columnIndex];
        }

        /**
         * Writes are ignored; isCellEditable already keeps every cell from being edited.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
        {
        }
    }

    /**
     * The panel's title comes from the resource bundle.
     */
    public String getPanelName()
    {
        return Res.getString(Res.TITLE_CONNECTION_MGR);
    }
}
