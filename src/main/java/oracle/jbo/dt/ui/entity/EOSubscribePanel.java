/*
 * Lets the user subscribe the target object to events published by entities, and then choose for
 * each subscribed event the methods it is delivered to and its scope. The user moves entities or
 * single events from the available-events tree into the selected tree with the shuttle buttons.
 * These moves add subscribers to the target, or remove them from it, as soon as they happen.
 * Selecting an event in the selected tree loads its subscription info into mJesi and shows it in
 * the details panel. That info is written back when another event is selected or the page is left.
 * enter records the subscribed names on the first entry, and onFinish passes the names that have
 * since been dropped to setSubscriptionInfo.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JbiEventSupport;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEventSubsInfo;
import oracle.jbo.dt.objects.JboEventSubscriber;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectMethod;
import oracle.jbo.dt.ui.main.DtuListPanel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuEntityEventSubsTree;
import oracle.jbo.dt.ui.main.tree.DtuEntityEventsTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.server.JboEventObject;

public class EOSubscribePanel extends DtuWizardPanel
        implements TreeSelectionListener, ListSelectionListener, ActionListener {
    /**
     * Target whose subscription info this panel reads and changes; the code casts it to JboEntity,
     * JboBaseObject and JboNamedObject at different points.
     */
    private JbiEventSupport mJbo;
    private Frame mParentFrame;

    private JboApplication theApplication;
    /**
     * Subscription info of the event shown in the details panel; it stays null until an event is
     * first selected, and updateSelectedInfo needs it to be non-null.
     */
    private JboEventSubsInfo mJesi = null;
    /**
     * String form of the event last passed to getEventSubsInfo; editMethod uses it to look up that
     * event's parameters.
     */
    private String mSelectedEvent;
    /**
     * All Java methods of the target; fetched on the first editMethod call and reused after that.
     */
    private ArrayList mAllMethods = null;
    /**
     * "publisher full name.event name" strings captured on the first enter; null means they have
     * not been captured yet.
     */
    protected ArrayList orgSelection = null;
    protected boolean bRemoveSelections = true;
    protected DtuEntityEventsTree availableTree;
    protected DtuEntityEventSubsTree selectedTree;
    protected JLabel availableLabel = new JLabel();
    protected JLabel selectedLabel = new JLabel();
    protected DtuShuttleButtonPanel buttonsPanel = new DtuShuttleButtonPanel(5);
    protected JPanel detailsPanel = new JPanel();
    protected JList listMethods = new JList();
    protected JPanel scopePanel = new JPanel();
    protected JRadioButton rbNone = new JRadioButton();
    protected JRadioButton rbAssoc = new JRadioButton();
    protected JComboBox scopeList = new JComboBox();
    protected JLabel lblBy = new JLabel();
    protected GridBagLayout gridBagLayout1 = new GridBagLayout();
    protected GridBagLayout gridBagLayout2 = new GridBagLayout();
    protected GridBagLayout gridBagLayout3 = new GridBagLayout();
    protected JPanel shuttlePanel = new JPanel();
    protected GridBagLayout gridBagLayout4 = new GridBagLayout();
    protected GridBagLayout gridBagLayout5 = new GridBagLayout();
    protected DtuListPanel methodsPanel = null;

    protected ButtonGroup scopeGroup;

    /**
     * Creates a Wizard Panel for Adding Subscriptions
     * @param theDialog the owning dialog
     * @param jbo the target of the subscriptions
     * @param parentFrame used for display subdialogs
     */
    public EOSubscribePanel(DtiDialog theDialog, JbiEventSupport jbo, Frame parentFrame) {
        super(theDialog);
        try {
            mJbo = jbo;
            mParentFrame = parentFrame;
            // Kept so that enter can hand the application to the available tree on every entry.
            theApplication = jbo.getApplication();
            methodsPanel = new DtuListPanel(this, 1);
            availableTree = new DtuEntityEventsTree();
            selectedTree = new DtuEntityEventSubsTree((JboEntity)mJbo);
            // Both trees must exist before jbInit, because jbInit labels them and registers
            // listeners on them.
            jbInit();
            refillScopeList();
            // Details stay disabled until an event is selected in the selected tree.
            resetDetailButtons(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the layout and registers this panel as the single listener for both trees, the
     * shuttle buttons and the methods-panel buttons, so the handlers tell the actions apart by
     * their source.
     */
    public void jbInit() throws Exception {

        rbNone.setToolTipText(Res.getString(Res.TIP_SUBSCRIBE_NONE));

        rbAssoc.setToolTipText(Res.getString(Res.TIP_SUBSCRIBE_ASSOC));

        lblBy.setToolTipText(Res.getString(Res.TIP_ASSOC_LIST));

        scopeList.setToolTipText(Res.getString(Res.TIP_ASSOC_LIST));

        methodsPanel.setToolTipText(Res.getString(Res.TIP_METHODS));

        methodsPanel.listElements.setToolTipText(Res.getString(Res.TIP_METHODS));

        ResourceUtils.resLabel(availableLabel, availableTree.getTree(), Res.getString(Res.AVAILABLE_EVENTS));
        ResourceUtils.resLabel(selectedLabel, selectedTree.getTree(), Res.getString(Res.SELECTED_EVENTS));
        availableTree.addTreeSelectionListener(this);
        selectedTree.addTreeSelectionListener(this);

        // Add and Delete start disabled; enableButtons turns them on according to what each tree
        // has selected.
        buttonsPanel.getAddButton().setEnabled(false);
        buttonsPanel.getAddButton().addActionListener(this);
        buttonsPanel.getDeleteButton().setEnabled(false);
        buttonsPanel.getDeleteButton().addActionListener(this);

        ResourceUtils.resButton(rbNone, Res.getString(Res.SUBSCRIBE_NONE));
        ResourceUtils.resButton(rbAssoc, Res.getString(Res.SUBSCRIBE_ASSOC));
        ResourceUtils.resLabel(lblBy, scopeList, Res.getString(Res.BY_));

        detailsPanel.setBorder(createComponentBorder(Res.getString(Res.DELIVER_EVENTS)));
        scopePanel.setBorder(createComponentBorder(Res.getString(Res.TO_ENTITIES)));

        shuttlePanel.setLayout(gridBagLayout5);
        detailsPanel.setLayout(gridBagLayout2);
        scopePanel.setLayout(gridBagLayout1);
        setLayout(gridBagLayout4);

        add(detailsPanel,
            new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0,
                                0));

        detailsPanel.add(methodsPanel,
                         new GridConstraints(1, 0, 1, 3, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets( -1, 0, 0, 0), 0, 0));
        detailsPanel.add(scopePanel,
                         new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets( -1, 2, 2, 0), 0, 0));

        scopePanel.add(rbNone,
                       new GridConstraints(0, 0, 2, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                           new Insets(0, 2, 0, 0), 0, 0));
        scopePanel.add(rbAssoc,
                       new GridConstraints(0, 1, 3, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                           new Insets(0, 2, 0, 0), 0, 0));
        scopePanel.add(scopeList,
                       new GridConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 5), 0, 0));
        scopePanel.add(lblBy,
                       new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
                                           new Insets(0, 10, 0, 1), 0, 0));

        add(shuttlePanel,
            new GridConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0,
                                0));
        shuttlePanel.add(selectedLabel,
                         new GridConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 0, 0));
        shuttlePanel.add(availableLabel,
                         new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 2, 0, 0), 0, 0));
        shuttlePanel.add(availableTree,
                         new GridConstraints(0, 1, 2, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 2, 2, 0), 0, 0));
        shuttlePanel.add(buttonsPanel,
                         new GridConstraints(2, 1, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 0, 0));
        shuttlePanel.add(selectedTree,
                         new GridConstraints(3, 1, 2, 3, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 2, 2), 0, 0));

        // Action Listeners are needed for Add, Delete, Remove and the Move buttons
        methodsPanel.btnEdit.addActionListener(this);
        methodsPanel.btnRemove.addActionListener(this);
        methodsPanel.btnAdd.addActionListener(this);
        methodsPanel.getUpButton().addActionListener(this);
        methodsPanel.getDownButton().addActionListener(this);

        // Enable Up and Down buttons by checking if a list selection exists
        methodsPanel.listElements.getList().addListSelectionListener(this);

        methodsPanel.setTitle(Res.getString(Res.METHODS));
        // The association combo is enabled only while rbAssoc is selected, and the item listener
        // below keeps the two in step.
        scopeList.setEnabled(false);
        scopeGroup = new ButtonGroup();
        scopeGroup.add(rbNone);
        scopeGroup.add(rbAssoc);

        rbAssoc.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    scopeList.setEnabled(rbAssoc.isSelected());
                }
            });

        // actionPerformed treats an action whose source is the available tree as Add and one from
        // the selected tree as Delete; it never checks the command strings given here.
        addEnterListener(this, availableTree.getTree(), "xxx");
        addEnterListener(this, selectedTree.getTree(), "yyy");
        selectedTree.setComparator(null);
    }


    /* Release the references held by this panel */
    public void onClose() {
        // After this call, enter, onFinish and editMethod would dereference a null mJbo, so it has
        // to be the panel's last call.
        mJbo = null;
        theApplication = null;
        mJesi = null;
        if (mAllMethods != null)
            mAllMethods.clear();
        if (orgSelection != null)
            orgSelection.clear();
        availableTree.closeObject();
        selectedTree.closeObject();
        super.onClose();
    }

    /**
     * Initialize the panel for editing.
     * Things done here:
     *  Set the application to the available tree and refresh the available tree
     *  Create an orgSelections list to keep track of what was listening
     *  when panel is entered.
     */
    public void enter(NamedObject object) {
        // The available tree is refreshed on every entry, but the snapshot below is taken only
        // once, so later entries still compare against the state from before the first entry.
        availableTree.setApplication(theApplication);
        availableTree.refresh();
        if (orgSelection == null) {
            orgSelection = new ArrayList();
            Iterator en = mJbo.getSubscriptionInfo().values().iterator();
            while (en.hasNext()) {
                JboEventSubscriber jboEvSub = (JboEventSubscriber)en.next();
                // Each event becomes publisher name plus event name; for example, a publisher
                // "p.Dept" with events ["Changed", "Removed"] adds "p.Dept.Changed" and
                // "p.Dept.Removed".
                String jboname = jboEvSub.getPub().getFullName() + ".";
                String[] str = jboEvSub.getEventNames();
                for (int i = 0; i < str.length; i++)
                    orgSelection.add(jboname + str[i]);
            }
        }
        super.enter(object);
    }

    /**
     * Store the current details before leaving the panel
     */
    public boolean leave(int fromWhere) {
        // Saves the details being edited into mJesi so that they survive a move to another wizard
        // page.
        if (mJesi != null)
            updateSelectedInfo();

        return super.leave(fromWhere);
    }

    /**
     * Implements removal of subscriptions that existed when the panel was
     * entered but are no longer selected.
     */
    public boolean onFinish(NamedObject obj) {
        // Subscriptions added on this page are already in mJbo, so only removals have to be
        // reconciled; if nothing was subscribed on entry, nothing is done and true is returned.
        if (orgSelection != null && orgSelection.size() > 0) {
            //create a vec with already kept selections in it
            Iterator en = mJbo.getSubscriptionInfo().values().iterator();
            ArrayList vec = new ArrayList(5);
            while (en.hasNext()) {
                JboEventSubscriber jboEvSub = (JboEventSubscriber)en.next();
                String jboname = jboEvSub.getPub().getFullName() + ".";
                String[] str = jboEvSub.getEventNames();
                for (int i = 0; i < str.length; i++)
                    vec.add(jboname + str[i]);
            }
            //find the deleted in old list
            ArrayList delSelection = new ArrayList(5);
            for (int i = 0; i < orgSelection.size(); i++)
                if (!vec.contains(orgSelection.get(i)))
                    delSelection.add(orgSelection.get(i));
            //remove the deleted info
            mJbo.setSubscriptionInfo(mJbo.getSubscriptionInfo(),
                    (String[])(delSelection.toArray(new String[delSelection.size()])));
        }
        return true;
    }


    /**
     * Records the event's string in mSelectedEvent and returns the subscriber's info for it, first
     * creating a default entry with addDefaultMethod if none exists. A null event returns null and
     * leaves mSelectedEvent unchanged.
     */
    JboEventSubsInfo getEventSubsInfo(JboEventObject ev, JboEventSubscriber es) {
        if (ev != null) {
            mSelectedEvent = ev.toString();
            JboEventSubsInfo esi = es.getEvent(mSelectedEvent);
            if (esi == null) {
                es.addDefaultMethod(mSelectedEvent);
            }
            // Looked up again because the first lookup returned null whenever addDefaultMethod had
            // to create the entry.
            return es.getEvent(mSelectedEvent);
        }
        return null;
    }


    /**
     * Rebuilds the association combo and sets the scope radios for the event selected in the
     * selected tree; with no subscriber selected, only rbNone is set.
     */
    void refillScopeList() {
        DtuUtil.comboRemoveAllItems(scopeList);
        JboEventSubscriber es = selectedTree.getSelectedSubscriberObject();

        if (es == null) {
            rbNone.setSelected(true);
        } else {

            // Association names between the publisher and the target fill the combo, so an empty
            // list leaves association scope unavailable.
            ArrayList vec = ((JboEntity)es.getPub()).getAssociationNames((JboEntity)mJbo);
            //Populate the association list
            for (int i = 0; i < vec.size(); i++)
                scopeList.addItem(vec.get(i).toString());
            //Enable the Association radio button only if associations exist
            rbAssoc.setEnabled(vec.size() > 0);
            //load the saved or default values
            JboEventObject ev = selectedTree.getSelectedEvent(); //JboEventObject
            // Must be computed before getEventSubsInfo, because that call creates a default entry,
            // and after it this check would always be true.
            boolean bOldEvent =
                (selectedTree.getSelectedSubscriberObject().getEvent(ev.toString()) !=
                 null);
            JboEventSubsInfo esi = getEventSubsInfo(selectedTree.getSelectedEvent(),
                                     selectedTree.getSelectedSubscriberObject());
            //check out the saved value
            if (bOldEvent) {
                // Scope 0 selects rbNone and scope 2 selects the association and its saved name;
                // any other value leaves the radios unchanged.
                switch (esi.getScope()) {
                    case 0:
                        rbNone.setSelected(true);
                        break;
                    case 2:
                        rbAssoc.setSelected(true);
                        scopeList.setSelectedItem(esi.getAssociationName());
                        break;
                }
            } else { //just return the default
                // An event with no saved info defaults to association scope whenever at least one
                // association exists.
                if (rbAssoc.isEnabled()) {
                    rbAssoc.setSelected(true);
                } else {
                    rbNone.setSelected(true);
                }
            }

        }
    }

    /**
     * Returns the subscriber node, creating it and adding to list if necessary.
     */
    protected MutableTreeNode findSubscriberObjectNode(JboEntity sub) {
        // First look to see if object is in subscribed to list
        MutableTreeNode node = selectedTree.find(sub);
        // A publisher not yet in the selected tree gets a new subscriber, which is registered in
        // the target at once and then added to the tree.
        if (node == null) {
            JboEventSubscriber es = new JboEventSubscriber(sub, (JboBaseObject)mJbo);
            mJbo.addSubscriptionInfo(es);
            node = selectedTree.addPublisherEntity(sub);
        }
        return node;
    }

    /**
     * Add the selection of items and push down into selection tree
     */
    protected void addSelectedItems() {
        // For an event, the publisher node is ensured and the event is added under it if it is
        // missing; for an entity, every event in its events table is added, skipping events
        // already present.
        Object obj = availableTree.getSelectedUserObject();
        MutableTreeNode node = null;
        // Added an event
        if (obj instanceof JboEventObject) {
            node = findSubscriberObjectNode(availableTree.getSelectedEntity());
            MutableTreeNode evNode = selectedTree.find(node, obj);
            if (evNode == null) {
                // node becomes the new event node; if the event was already there, node stays on
                // the publisher node.
                node = selectedTree.addChild(node, obj);
            }
        }
        // Added an entity
        else if (obj instanceof JboEntity) {
            JboEntity entity = (JboEntity)obj;
            MutableTreeNode enode = findSubscriberObjectNode(entity);
            // When the publisher node has no children yet, the duplicate lookup is skipped,
            // because nothing can collide.
            boolean find = enode.getChildCount() > 0;
            Iterator en = entity.getEventsTable().values().iterator();
            Object evObj = null;
            while (en.hasNext()) {
                evObj = en.next();
                if (find && selectedTree.find(enode, evObj) != null)
                    continue;
                selectedTree.addChild(enode, evObj);
            }
            // After adding a whole entity, its first event is the node that gets expanded and
            // selected.
            node = (MutableTreeNode)enode.getChildAt(0);
        }
        selectedTree.expandNode(node);
        selectedTree.setSelectedObject(node);
        enableButtons();
    }

    /**
     * Remove the selected items
     */
    protected void removeSelectedItems() {
        // Does nothing unless the selection belongs to a subscriber. Removing an entity drops the
        // whole subscriber, while removing an event drops the subscriber only when its last event
        // goes.
        Object obj = selectedTree.getSelectedUserObject();
        JboEventSubscriber jes = selectedTree.getSelectedSubscriberObject();
        if (jes != null) {
            // We selected an entity to delete
            if (obj instanceof JboEntity) {
                mJbo.removeSubscriptionInfo(jes);
            }
            // Wasn't an entity? It should be an event then
            else {
                jes.removeEvent(obj.toString());
                if (jes.getEventCount() == 0) {
                    mJbo.removeSubscriptionInfo(jes);
                }
            }

            // Remove the object from the tree
            selectedTree.removeObjectFromTree(obj);
            // The removed object is selected in the available tree, so it can be added back right
            // away.
            availableTree.setSelectedObject(obj);
            selectedTree.expandNode(selectedTree.getRoot());
            enableButtons();
        }
    }

    /**
     * Enable the buttons depending on selections
     */
    protected void enableButtons() {
        // Each shuttle button is enabled only when its source tree has an entity or an event
        // selected.
        Object obj = availableTree.getSelectedUserObject();
        buttonsPanel.getAddButton().setEnabled(obj instanceof JboEntity ||
                                               obj instanceof JboEventObject);
        obj = selectedTree.getSelectedUserObject();
        buttonsPanel.getDeleteButton().setEnabled(obj instanceof JboEntity ||
                                                  obj instanceof JboEventObject);
    }


    /**
     * Store the methods and scope shown in the details panel into the
     * current subscription info.
     */
    void updateSelectedInfo() {
        // Copies the methods list into a new ArrayList for mJesi; association scope stores 2 with
        // the combo's selection, and otherwise 0 with null.
        Object[] objs = methodsPanel.listElements.getObjects();
        ArrayList vec = new ArrayList(objs.length);
        for (int i = 0; i < objs.length; i++) {
            vec.add(objs[i]);
        }
        mJesi.setMethods(vec);
        if (rbAssoc.isSelected()) { //Association scope selected
            //Set the current scope info for the JboEventSubsInfo
            mJesi.setScope(2,
                           (String)scopeList.getSelectedItem());
        } else {
            //No association scope
            mJesi.setScope(0, null);
        }
    }

    /**
     * Do we allow the elements of the details panel to be entered.
     */
    void resetDetailButtons(boolean bEnable) {
        rbNone.setEnabled(bEnable);
        rbAssoc.setEnabled(bEnable); //Enable the Association scope radio
        //Details group
        detailsPanel.setEnabled(bEnable);
        // The combo follows the rbAssoc state rather than bEnable.
        scopeList.setEnabled(rbAssoc.isSelected()); //Enable the Entity list by checking the status of the Association scope
        scopePanel.setEnabled(bEnable); //Enable the scope group
        //Methods List
        methodsPanel.setEnabled(bEnable);
        methodsPanel.btnAdd.setEnabled(bEnable);
    }

    /**
     * Reset the various detail panels based on whether there are events in
     * the selected pane.
     */
    void resetDetails() {
        // Details are enabled only when the selected tree has an event selected; selecting a
        // publisher node alone disables them.
        boolean bEnable = selectedTree.getSelectedEvent() != null;

        resetDetailButtons(bEnable);

        if (bEnable) {
            // The previous event's details are saved into the old mJesi before mJesi is reassigned
            // to the newly selected event.
            if (mJesi != null)
                updateSelectedInfo();

            methodsPanel.listElements.removeAll();
            // Runs before mJesi is reassigned, and its own getEventSubsInfo call creates any
            // default entry, so the lookup below finds it.
            refillScopeList();
            mJesi =
                    getEventSubsInfo(selectedTree.getSelectedEvent(),
                                     selectedTree.getSelectedSubscriberObject());
            if (mJesi != null) {
                ArrayList vec = mJesi.getMethodsList();
                if (vec != null) {
                    for (int i = 0; i < vec.size(); i++)
                        methodsPanel.listElements.add(vec.get(i));
                }
            } else {
                methodsPanel.resetButtons();
            }
        }
    }


    // ======================== ListSelectionListener ===============
    public void valueChanged(ListSelectionEvent e) {
        // Forwarded so that the methods panel can update its own buttons for the new list
        // selection.
        methodsPanel.valueChanged(e);

    }


    /**
     * ===================== TreeSelectionListener ===================
     * Since both trees originate an event notice, we check the source
     * to decide whether the details need resetting.
     */
    public void valueChanged(TreeSelectionEvent e) {
        Object src = e.getSource();
        enableButtons();
        // Both trees report here; only a change in the selected tree reloads the details.
        if (src.equals(selectedTree.getTree())) {
            resetDetails();
        }
    }

    /**
     * Dispatches on the identity of the source; tree sources come from the Enter registrations
     * made in jbInit.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == buttonsPanel.getAddButton() || src == availableTree.getTree())
            addSelectedItems();
        else if (src == buttonsPanel.getDeleteButton() ||
                 src == selectedTree.getTree())
            removeSelectedItems();
        else if (src == methodsPanel.btnEdit) {
            editMethod((JboObjectMethod)methodsPanel.listElements.getSelectedObject());
        } else if (src == methodsPanel.btnAdd) {
            editMethod(null);
        } else if (src == methodsPanel.getUpButton())
                   methodsPanel.moveVertical(false);
        else if (src == methodsPanel.getDownButton())
                   methodsPanel.moveVertical(true);
        else if (src == methodsPanel.btnRemove) {
            methodsPanel.removeSelectedItem();
        }
    }

    public String getPanelName() {
        return Res.getString(Res.SUBSCRIBE_PANEL_NAME);
    }

    /**
     * Method-Parameter Methods
     */
    ArrayList allMethodsFromObject(JboEventSubscriber es) {
        if (mJbo != null) {
            return mJbo.getJavaMethods(null);
        }
        return null;
    }

    /**
     * A null jom means a new method is being added. The event's parameter list is fetched only
     * when details are loaded, using mSelectedEvent from the last getEventSubsInfo call, and the
     * sub-dialog edits against these parameters and all the target's methods.
     */
    void editMethod(JboObjectMethod jom) {
        ArrayList vec = null;
        if (mJesi != null) {
            JboEventSubscriber es = selectedTree.getSelectedSubscriberObject();
            if (es != null) {
                vec = es.getEventParams(mSelectedEvent); //get the parameter objects of this event
            }
        }
        if (mAllMethods == null)
            mAllMethods = mJbo.getJavaMethods(null); //get all the methods on the EO
        EOSubscribeMethodsPanel panel =
            new EOSubscribeMethodsPanel(mJbo, jom, vec, mAllMethods, mParentFrame);
        DtuWizardPanelDialog dlg =
            new DtuWizardPanelDialog(DtuUtil.getParentDialog(this), mParentFrame, panel,
                                     (JboNamedObject)mJbo, true, false);
        dlg.doNotSaveObject();
        dlg.setSubDlg(true);
        // The list changes only when the dialog is confirmed and yields a different method object.
        // When editing, the old entry is replaced at its own index.
        if (dlg.showSubDialog() && panel.getMethod() != jom) {
            if (jom != null)
                methodsPanel.listElements.replaceItem(panel.getMethod(), methodsPanel.listElements.find(jom));
            else
                methodsPanel.listElements.add(panel.getMethod());
            methodsPanel.listElements.getList().setSelectedValue(panel.getMethod(), true);
        }
    }

}
