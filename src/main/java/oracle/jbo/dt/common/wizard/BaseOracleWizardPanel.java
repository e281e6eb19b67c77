package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.Context;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.ui.wizards.templatew.intr.DataDrivenUIElement;
import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.templatew.intr.XMLUtils;

import org.w3c.dom.Node;

/**
 * Wizard panel whose public layout, add, remove and border calls go to the inner dataPanel, while
 * the hint label sits above it. Subclasses therefore lay out only their own fields.
 */
public class BaseOracleWizardPanel
        extends JPanel
        implements OracleWizardPanelInterface, WizardListener, WizardValidateListener, DataDrivenUIElement {

    protected BaseWizard wizard;
    protected WizardPage wizardPage;
    protected BaseWizardState wizardState;

    private String name;
    private Node panelSettingsNode = null; // The settings node for this panel.
    private Node panelDataNode = null;
    private WizardContext wizContext = null;
    private String panelTitle = ""; // Can be in Resource Bundle, so this is all string 
    private String helpURL = ""; // helpString for each topic - used everywhere. 
    private static final String emptyString = "";

    public static final String UI_RESOURCE_BUNDLE = "UIResourceBundle";
    private static final String NAME_DUMPER = "NameDumper";
    boolean supportSelectionSpecificProperty = false;
    //map of the name-value properties read for this panel
    private HashMap _parameters = new HashMap();

    /**
     * When true, entering the panel clears the MustFinish property of the wizard.
     * <p>
     * The default value is false.
     */
    private boolean _enableFinishOnEnter = false;

    JWrappedLabel hintText = new JWrappedLabel();
    JPanel dataPanel = new JPanel(); // all the oracle fields go on this.

    public BaseOracleWizardPanel() {
        // setBorder is overridden, so this 5/15/5 border is set on dataPanel, not on the outer
        // panel.
        this.setBorder(new EmptyBorder(0, 5, 15, 5));
        // now insert the dataPanel and hintText Panel off of us
        super.setLayout(new BorderLayout(15, 15));
        super.add(hintText, BorderLayout.NORTH);
        super.add(dataPanel, BorderLayout.CENTER);
        // The hint stays hidden until setHintText gets non-blank text.
        hintText.setVisible(false);

        registerListener();
    }

    public BaseOracleWizardPanel(Context context) {
        this();
        wizardState = new BaseWizardState(context);
    }

    private void registerListener() {
        ComponentNameDumper nameDumper = new ComponentNameDumper(this);
        // Shift+N fires on key release. It works anywhere in the focused window, not only when
        // this panel has focus.
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.SHIFT_MASK, true);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, NAME_DUMPER);
        getActionMap().put(NAME_DUMPER, nameDumper);
    }

    public void setWizardState(BaseWizardState wizardState) {
        this.wizardState = wizardState;
    }

    public BaseWizardState getWizardState() {
        return wizardState;
    }

    public BaseWizard getWizard() {
        return wizard;
    }

    /**
     * Will be invoked automatically by the wizard the panel is added to
     * @param wizard
     */
    public void setWizard(BaseWizard wizard) {
        this.wizard = wizard;
        // Each call adds another listener. Setting the same wizard twice makes enter() run twice
        // per selection. A null wizard throws here.
        wizard.addWizardListener(this); // the panel wants to be a listener on the Wizard. 
    }

    /**
     * If set to true, the mustFinish property of the wizard is set to false whenever the panel is entered.
     */
    public void setEnableFinishOnEnter(boolean bSet) {
        _enableFinishOnEnter = bSet;
    }

    /**
     * This is called whenever you enter the panel. usually used to enable/disable buttons for the
     * states that you need.
     */
    public void enter() {
    }

    /**
     * This is called when the page is validated before leaving it.
     * @return boolean - returns true if it is ok to leave the page. 
     */
    public boolean leave() {
        return true;
    }

    public void wizardApplyState(WizardEvent event) {
    }

    public void wizardCanceled(WizardEvent event) {
    }

    public void wizardFinished(WizardEvent event) {
    }

    /**
     * this is from the wizard listener interface. Calls enter() when this panel's page
     * is selected.
     * @param event WizardEvent
     */
    public void wizardSelectionChanged(WizardEvent event) {

        int eventID = event.getID();
        // Events without a page are dropped before the equals call below.
        if (event.getPage() == null) {
            return;
        }

        // Only event ID 2001 for this panel's own page triggers the enter logic. Selection of
        // other pages is ignored.
        if (eventID == 2001 &&
            event.getPage().equals(getWizardPage())) {
            if (_enableFinishOnEnter) {
                // Only a Wizard gets MustFinish cleared; other BaseWizard types are left
                // unchanged.
                if (wizard instanceof Wizard && wizard != null) {
                    Wizard bwizard = (Wizard)wizard;
                    bwizard.setMustFinish(false);
                }
            }
            // enter() runs after MustFinish is cleared, so a subclass can set it again.
            enter();

        }

    }

    /**
     * from wizard validate listener.
     * @param event
     */
    public void wizardValidatePage(WizardEvent event) {

        // the page may be left
        if (leave()) {
            return;
        }

        // The event must implement Cancelable or this throws. Cancelling keeps the wizard on this
        // page.
        Cancelable c = (Cancelable)event;
        c.cancel();
        return;

    }

    /**
     * Sets the flag determining whether the next button is enabled
     */
    public void setNextButtonEnabled(boolean b) {

        // Requires setWizardPage to have been called; otherwise getWizardPage() is null and this
        // throws.
        getWizardPage().setCanAdvance(b);
    }

    /**
     * Sets the flag determining whether the previous button is enabled 
     */
    public void setPreviousButtonEnabled(boolean b) {
        getWizardPage().setCanGoBack(b);
    }


    public void setWizardPage(WizardPage wizardPage) {
        this.wizardPage = wizardPage;
    }

    public WizardPage getWizardPage() {
        return wizardPage;
    }


    public Dimension getPreferredSize() {
        // Fixed size regardless of content. getMinimumSize returns the same value, so the panel
        // never shrinks below 480x300.
        return new Dimension(480, 300);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }


    /**
     * A "WizardState" property replaces the current state only when present. wizContext must not
     * be null, because processPropertiesInXML dereferences it.
     */
    public void setWizardContext(WizardContext wizContext, Node n, Object parent) {
        if (wizContext != null) {
            Object o = wizContext.getProperty("WizardState");
            if (o != null)
                setWizardState((BaseWizardState)o);
        }
        // The node and context are stored before processing, because processPropertiesInXML reads
        // both.
        panelSettingsNode = n;
        this.wizContext = wizContext;
        // now, process the properties in the XML file.    
        processPropertiesInXML();

    }

    /**
     * Formats a given string and array of steps into a string.
     */
    protected String formatMultiLineString(String instruction, String[] steps) {
        // Example: ("Do", {"a","b"}) gives "Do\n     - a\n     - b\n". Null or empty steps return
        // the instruction alone, with no newline.
        StringBuffer stbuf = new StringBuffer((instruction == null) ? "" : instruction);
        if (steps == null || steps.length == 0) {
            return stbuf.toString();
        }
        stbuf.append("\n");
        for (int i = 0; i < steps.length; i++) {
            stbuf.append("     - ");
            stbuf.append(steps[i]);
            stbuf.append("\n");
        }
        return stbuf.toString();
    }

    public void setName(String s) {
        name = s;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return panelTitle;
    }


    public void setSupportsSelectionSpecificProperty(boolean b) {
        supportSelectionSpecificProperty = b;
    }

    public boolean getSupportsSelectionSpecificProperty() {
        return supportSelectionSpecificProperty;
    }

    /**
     * This is called when all the standard template related stuff in the panel is initialized. 
     * This is handy to add panel specific initialization to be delayed until the wizard is launched.
     */
    public void init() {

    }

    /**
     * This is called when all the standard template related stuff in the panel is re-initialized. 
     * This is handy to add panel specific initialization to be delayed until the panel is reset. 
     */
    public void reset() {

    }

    /*
     * The following four methods:
     * saveToXML(), saveNamespaceStart(), savePanelSpecificXML(), saveNamespaceEnd()
     * are implemented here for the case that XML relevant info is in the 
     * same namespace.
     */
    public void saveToXML(WizardContext wizContext, Hashtable metadata) {
        // Subclasses override the three hooks; they always run in the order start, panel data,
        // end.
        saveNamespaceStart(wizContext, metadata);
        savePanelSpecificXML(wizContext, metadata);
        saveNamespaceEnd(wizContext, metadata);
    }
    
    /* 
     * If the panel implements OracleWizardPanelInterface, then it should
     * implement readFromState() to properly restore its state
     */
    public void readFromState(WizardContext wizContext, Hashtable metadata) {
        initFromState(metadata);
    }
    
    protected void initFromState(Hashtable metadata) {
        // no op; subclasses override
    }

    /**
     * Returns the wizard context set on this panel.
     */
    protected WizardContext getWizardContext() {
        return wizContext;
    }

    /**
     * Returns the name-value properties read for this panel
     * @return
     */
    protected HashMap getParameters() {
        return _parameters;
    }

    protected void saveNamespaceStart(WizardContext wizContext, Hashtable metadata) {
        // no op
    }

    protected void savePanelSpecificXML(WizardContext wizContext, Hashtable metadata) {
        // no op
    }
    
    
    protected void saveNamespaceEnd(WizardContext wizContext, Hashtable metadata) {
        // no op
    }

    protected Node getPanelSettingsNode() {
        return panelSettingsNode;
    }

    protected Node getPanelDataNode() {

        // Cached after the first non-null lookup and never refreshed, even if a later
        // setWizardContext passes a different node. While the lookup returns null, it is retried
        // on every call.
        if (panelDataNode == null)
            if (getPanelSettingsNode() != null)
                panelDataNode = XMLUtils.getPanelData(getPanelSettingsNode(), getPanelClassAsString());
        return panelDataNode;
    }

    protected String getPanelClassAsString() {
        return this.getClass().getName();
    }

    /*
     * Reads the name-value properties of this panel's data node and,
     * if supported, of the selection specific node.
     */
    protected void processPropertiesInXML() {

        /* 
         * If it has a UI_RESOURCE_BUNDLE , then pass this on to the xml 
         * parsing method, so it knows how to set the translateable strings.
         */
        ResourceBundleCollection resColl =
            (ResourceBundleCollection)wizContext.getProperty(BaseOracleWizardPanel.UI_RESOURCE_BUNDLE);

        Node pdNode = getPanelDataNode();

        if (pdNode != null) {
            processProperties(pdNode, resColl);
        }


        // Selection-specific properties are read after the general ones. Same-named values
        // overwrite them in _parameters, and their handlers run again.
        if (getSupportsSelectionSpecificProperty()) {
            // get the select node portion which matches the selected item.
            Node searchNode = getSelectionSpecificNode(panelDataNode);
            if (searchNode != null) {
                processProperties(searchNode, resColl);
            }
        }
    }

    /**
     * Each pair is recorded in _parameters before handling. Only names not taken by
     * handleStandardProperty reach handleProperty. HashMap order is unspecified, so handlers must
     * not rely on the order of properties.
     */
    protected void processProperties(Node elementsOfThisNode, ResourceBundleCollection resColl) {
        HashMap props = null;
        if (resColl != null) {
            props = XMLUtils.getNameValuePairs(elementsOfThisNode, "translateable", resColl);
        } else {
            props = XMLUtils.getNameValuePairs(elementsOfThisNode);
        }
        Iterator iter = props.keySet().iterator();

        while (iter.hasNext()) {
            Object key = iter.next();
            String name = key.toString();
            String value = (String)props.get(key);
            // Null values become "", so handlers and _parameters never see null.
            if (value == null)
                value = "";
            _parameters.put(name, value);
            boolean bHandled = handleStandardProperty(name, value);
            if (!bHandled) {
                handleProperty(name, value);
            }
        }
    }

    protected Node getSelectionSpecificNode(Node panelDataNode) {
        // With no "SelectedItem" property there is no selection-specific node, and nothing extra
        // is processed.
        String s = (String)wizContext.getProperty("SelectedItem");
        if (s != null) {
            return getSelectionSpecficNode(panelDataNode, s);
        } else
            return null;
    }

    protected Node getSelectionSpecficNode(Node panelDataNode, String selection) {
        return XMLUtils.getSelect(panelDataNode, selection);
    }

    // override me if you need to do something else with the standard property, deriving the
    // base class makes this easier.
    protected boolean handleStandardProperty(String name, String value) {
        boolean ret = false; // true when the property is handled here
        // Names match ignoring case, but _parameters keeps the name as written in the XML.
        if (name.equalsIgnoreCase("PanelTitle")) {
            this.panelTitle = value.toString();
            ret = true;
        } else if (name.equalsIgnoreCase("JDeveloperHelpUrl")) {
            setHelpString(value.toString());
            ret = true;
        }
        return ret;
    }

    // Derived classes use this to implement their own properties. 
    protected void handleProperty(String property, String value) {

    }

    public void setHelpString(String s) {
        this.helpURL = s;
    }

    public String getHelpString() {
        return helpURL;
    }

    //----------Register JDev help URL for the context sensitive Help  ------------
    protected void registerHelp(String s, WizardPage page) {
        // The page content must be a JComponent or the cast throws.
        HelpSystem.getHelpSystem().registerTopic((javax.swing.JComponent)page.getContent(), s);
    }


    //-------------------------------------------------------------------------
    // Layout, border and components are delegated to the data panel.

    public void setLayout(LayoutManager mgr) {
        // JPanel's constructor calls setLayout before dataPanel is initialized. The null
        // dereference is caught, and the layout goes to the outer panel instead.
        try {
            dataPanel.setLayout(mgr);
        } catch (NullPointerException e) {
            super.setLayout(mgr);
        }
    }

    public LayoutManager getLayout() {
        return dataPanel.getLayout();
    }

    public Component add(Component comp) {
        return dataPanel.add(comp);
    }

    public Component add(String name, Component comp) {
        return dataPanel.add(name, comp);
    }

    public Component add(Component comp, int index) {
        return dataPanel.add(comp, index);
    }

    public void add(Component comp, Object constraints) {
        dataPanel.add(comp, constraints);
    }

    public void add(Component comp, Object constraints, int index) {
        dataPanel.add(comp, constraints, index);
    }

    /**
     * A border set before dataPanel exists is dropped; it is not applied to the outer panel.
     */
    public void setBorder(Border border) {
        try {
            dataPanel.setBorder(border);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Falls back to the outer border while dataPanel is still null during construction.
     */
    public Border getBorder() {
        try {
            return dataPanel.getBorder();
        } catch (NullPointerException e) {
            return super.getBorder();
        }
    }
    
    /**
     * Removal only affects dataPanel's children; the hint label and dataPanel itself cannot be
     * removed this way.
     */
    public void remove(int index) {
        dataPanel.remove(index);
    }

    public void remove(Component comp) {
        dataPanel.remove(comp);
    }

    public void removeAll() {
        dataPanel.removeAll();
    }

    public void setHintText(String text) {
        // Null or whitespace-only text hides the label and clears it, so no empty gap is left
        // above dataPanel.
        if (text == null || text.trim().equals("")) {
            hintText.setVisible(false);
            hintText.setText("");
        } else {
            hintText.setVisible(true);
            hintText.setText(text);
        }
    }


    public String getHintText() {
        return hintText.getText();
    }

}
