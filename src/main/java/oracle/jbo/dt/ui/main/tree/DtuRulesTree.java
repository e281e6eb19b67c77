/*
 * Builds and maintains a Swing tree of validation managers and their validators. populateTree
 * replaces the model with one rooted at the current ValidationManager, then
 * populateContainerChildren fills it recursively. An entity gets an attributes header node holding
 * one subtree per attribute, followed by an entity header node that receives the entity's own
 * rules. An entity attribute gets generated mandatory and precision/scale rule nodes ahead of its
 * ordinary validators. Later edits find a manager's node with find and extend or rebuild only that
 * branch, and the selection getters resolve the selected node's user object to a validator or its
 * owning manager.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ValidationManager;

public class DtuRulesTree extends DtuBaseTree
{
    /**
     * Manager shown at the root; getManagerForSelectedItem falls back to it when the selection
     * resolves to no manager.
     */
    ValidationManager mJvm;
    int ObjectType;
    boolean bInit = false;
    boolean bInit2 = false;
    /**
     * When true, addObjectToTree adds the node without selecting it.
     */
    boolean bExpanding = false;
    /**
     * Header node that holds the entity's own rules. Each entity population overwrites it, so
     * after several entities it refers to the last one populated.
     */
    MutableTreeNode entityNode = null;

    /**
     * The renderer is installed before populateTree, so nodes are drawn with rule labels from the
     * first paint.
     */
    public DtuRulesTree(ValidationManager jvm)
    {
        super();
        mJvm = jvm;
        getTree().setCellRenderer(new DtuRulesTreeCellRenderer(this));
        populateTree();
    }

    /**
     * Leaves the tree unpopulated; setRootObject or initTree supplies the manager later.
     */
    public DtuRulesTree()
    {
        super();
        getTree().setCellRenderer(new DtuRulesTreeCellRenderer(this));
        ObjectType = -1;
    }

    protected void initTree(ValidationManager jvm)
    {
        mJvm = jvm;
        populateTree();
    }

    /**
     * Validators join their manager's node and are selected. A ValidationManager becomes a new
     * subtree under the root, children included. Any other object is ignored.
     */
    public void addObjectToTree(Object newObject)
    {
        if (newObject instanceof BaseValidator)
            addObjectToTree((BaseValidator)newObject, true);
        else if (newObject instanceof ValidationManager)
            populateFromContainer(getRoot(), (ValidationManager)newObject);
    }

    /**
     * The node goes under the node of the validator's own manager. If find cannot locate that
     * manager, nothing is added. Selection happens only when bSelected is set, a node was created
     * and no expansion is in progress.
     */
    public void addObjectToTree(BaseValidator newObject, boolean bSelected)
    {
        MutableTreeNode newLoc = null;
        ValidationManager parent = newObject.getManager();
        MutableTreeNode parentLoc = find(parent);
        if (parentLoc != null)
        {
            newLoc = addChild(parentLoc, null, newObject);
            if (bSelected && newLoc != null && !bExpanding)
            {
                setSelectedObject(newObject);
            }
            expandNode(newLoc);
        }
    }

    /**
     * Clears the old root's children, then rebuilds everything from jvm through initTree and
     * populateTree.
     */
    public void setRootObject(ValidationManager jvm)
    {
        if (top != null)
        {
            top.removeAllChildren();
        }
        initTree(jvm);
    }

    public void removeObjectFromTree(BaseValidator object)
    {
        MutableTreeNode loc = find(object);
        removeNodeFromTree(loc);
    }

    /**
     * Removal goes through the model so tree listeners are notified. A null node, for example an
     * object find could not locate, is ignored.
     */
    protected void removeNodeFromTree(MutableTreeNode loc)
    {
        if (loc != null)
        {
            MutableTreeNode parentLoc = (MutableTreeNode)loc.getParent();
            model.removeNodeFromParent(loc);
        }
    }

    /**
     * Does nothing until an entity has been populated and entityNode is set.
     */
    public void expandEntityNode()
    {
        if (entityNode != null)
        {
            expandNode(entityNode);
        }
    }

    /**
     * Rebuilds the children of the manager's node from current data and returns that node, or null
     * when the manager is not in the tree. Children are removed from last to first so each index
     * stays valid as nodes disappear.
     */
    public MutableTreeNode populateObject(ValidationManager object)
    {
        MutableTreeNode loc = find(object);
        if (loc != null)
        {
            if (loc.getChildCount() > 0)
            {
                int count = loc.getChildCount();
                for (int i = count - 1; i >= 0; i--)
                {
                    MutableTreeNode child = (MutableTreeNode)loc.getChildAt(i);
                    model.removeNodeFromParent(child);
                }
            }
            populateContainerChildren(loc, object);
            expandNode(loc);
        }
        return loc;
    }

    public Object getSelectedObject()
    {
        return getObjectListSelection();
    }

    /**
     * Returns the selected node's user object, or null with no selection. The cast assumes every
     * node is a DefaultMutableTreeNode.
     */
    public Object getObjectListSelection()
    {
        Object object = null;
        Object userObject = null;
        MutableTreeNode sel = getSelection();
        if (sel != null)
        {
            userObject = ((DefaultMutableTreeNode)sel).getUserObject();
            object = userObject;
        }
        return object;
    }

    public BaseValidator getSelectedValidator()
    {
        Object sel = getObjectListSelection();
        if (sel instanceof BaseValidator)
            return (BaseValidator)sel;
        return null;
    }

    public ValidationManager getSelectedValidationManager()
    {
        Object sel = getObjectListSelection();
        if (sel instanceof ValidationManager)
            return (ValidationManager)sel;
        return null;
    }

    /**
     * Resolves in this order: the selected manager itself, the selected validator's manager, the
     * nearest ancestor whose user object is a manager, then mJvm. Header nodes carry a
     * SysStructureNode, so selecting the Attributes or Entity header falls through to the ancestor
     * walk.
     */
    public ValidationManager getManagerForSelectedItem()
    {
        Object sel = getObjectListSelection();

        if (sel instanceof ValidationManager)
            return (ValidationManager)sel;

        if (sel instanceof BaseValidator)
            return ((BaseValidator)sel).getManager();

        // otherwise walk up to the nearest ancestor that is a validation manager
        MutableTreeNode current = getSelection();
        if (current != null)
        {
            MutableTreeNode parent = (MutableTreeNode)current.getParent();
            while (parent != null)
            {
                if (((DefaultMutableTreeNode)parent).getUserObject() instanceof ValidationManager)
                    return (ValidationManager)((DefaultMutableTreeNode)parent).getUserObject();
                parent = (MutableTreeNode)parent.getParent();
            }
        }
        return mJvm;
    }


    /**
     * The root is hidden while the model is replaced and shown again afterwards. Its user object
     * is set to mJvm, so the root stands for that manager. With no manager, the tree holds only
     * the labelled root.
     */
    protected void populateTree()
    {
        if (!bInit)
        {
            bInit = true;
        }
        tree.setRootVisible(false);
        if (top != null)
            removeAll();
        createTreeModel(Res.getString(Res.OBJECTS));
        if (mJvm != null)
        {
            top.setUserObject(mJvm);
            populateContainerChildren(top, mJvm);
        }

        if (model != null)
        {
            tree.setModel(model);
        }
        tree.setRootVisible(true);
    }

    public void addTreeSelectionListener(TreeSelectionListener listener)
    {
        tree.addTreeSelectionListener(listener);
    }

    public void removeTreeSelectionListener(TreeSelectionListener listener)
    {
        tree.removeTreeSelectionListener(listener);
    }

    public void addTreeExpansionListener(TreeExpansionListener listener)
    {
        tree.addTreeExpansionListener(listener);
    }

    /**
     * Adds a node for cont under location, then fills that node with cont's contents.
     */
    protected void populateFromContainer(MutableTreeNode location, ValidationManager cont)
    {
        MutableTreeNode newLoc = addChild(location, cont);
        populateContainerChildren(newLoc, cont);
    }

    /**
     * If the manager is the root, the whole tree is rebuilt because populateTree replaces the
     * model. Otherwise only that node's children are removed, last to first, and repopulated. A
     * manager not in the tree is ignored.
     */
    public void reloadContainees(ValidationManager jvm)
    {
        MutableTreeNode parentLoc = find(jvm);

        if (parentLoc != null)
        {
            if (parentLoc.equals(top))
            {
                populateTree();
            }
            else
            {
                for (int i = parentLoc.getChildCount() - 1; i >= 0; i--)
                {
                    model.removeNodeFromParent((MutableTreeNode)parentLoc.getChildAt(i));
                }
                populateContainerChildren(parentLoc, jvm);
            }
            expandNode(parentLoc);
        }
    }


    /**
     * Fills newLoc from cont. Validators of a plain manager go directly under newLoc. An entity's
     * validators go under the Entity header, which is added after the Attributes header.
     * Attributes recurse through this same method.
     */
    protected void populateContainerChildren(MutableTreeNode newLoc, ValidationManager cont)
    {
        ValidationManager parent = null;
        BaseValidator object = null;

        // populate normal objects inside containee
        ArrayList vals = getValidatorList(cont);
        MutableTreeNode parentNode = newLoc;
        if (cont instanceof JboEntity)
        {
            MutableTreeNode attrsHeaderNode = addTextChild(newLoc, Res.getString(Res.ATTRIBUTES));
            // Each attribute is handled as a ValidationManager in its own right, so its rules
            // appear beneath its node.
            ArrayList attrs = ((JboEntity)cont).getExtendedAttributesList(false);
            for (int i = 0; i < attrs.size(); i++)
            {
                JboAttribute attr = (JboAttribute)attrs.get(i);
                MutableTreeNode attrNode = addChild(attrsHeaderNode, attr);
                populateContainerChildren(attrNode, attr);
            }
            entityNode = addTextChild(newLoc, Res.getString(Res.ENTITY));
            parentNode = entityNode;
        }
        else if (cont instanceof JboEntityAttr)
        {
            String[] precisionArgs = null;
            String name = null;
            int precisionValue = ((JboEntityAttr)cont).getPrecision();
            int scaleValue = ((JboEntityAttr)cont).getScale();
            PreDefinedValidator precisionValidator = null;

            JboEntityAttr attr = (JboEntityAttr)cont;
            // Maps a validator name to the stored PreDefinedValidator, so a generated rule reuses
            // the stored object when its display name matches exactly.
            HashMap predefOverrideMap = new HashMap();
            if (vals != null)
            {
                for (int i = 0; i < vals.size(); i++)
                {
                    BaseValidator val = (BaseValidator)vals.get(i);
                    if (val instanceof PreDefinedValidator)
                    {
                        PreDefinedValidator pdVal = (PreDefinedValidator)val;
                        predefOverrideMap.put(pdVal.getStrValidatorName(), pdVal);
                    }
                }
            }

            // Example: precision 10 with scale 2 gives {"10","2"} for the precision-and-scale
            // label. Precision 10 with scale -127 gives {"10"} for the no-scale label.
            if (scaleValue == -127)
            {
                precisionArgs = new String[]{precisionValue + ""};
            }
            else
            {
                precisionArgs = new String[]{precisionValue + "", scaleValue + ""};
            }

            if (attr.isMandatory())
            {
                PreDefinedValidator mandatoryValidator =
                    getPreDefinedValidator(Res.getString(Res.VALIDATOR_MANDATORY),
                                           "MANDATORY",
                                           predefOverrideMap,
                                           (JboEntityAttr)cont);
                addChild(parentNode, mandatoryValidator);
            }

            // With precision 0 and scale 0, no precision rule node is added.
            if (precisionValue > 0 || scaleValue > 0)
            {
                if (scaleValue == -127)
                {
                    name = Res.format(Res.VALIDATOR_PRECISION_NOSCALE, precisionArgs);
                }
                else
                {
                    name = Res.format(Res.VALIDATOR_PRECISION, precisionArgs);
                }

                precisionValidator = getPreDefinedValidator(name, "PRECISION_SCALE", predefOverrideMap,
                                           (JboEntityAttr)cont);
                addChild(parentNode, precisionValidator);
            }
        }

        // PreDefinedValidator entries are skipped here. For attributes they appear only through
        // the generated nodes above; for other containers they are not shown.
        for (int i = 0; i < vals.size(); i++)
        {
            BaseValidator val = null;
            val = (BaseValidator)vals.get(i);
            if (!(val instanceof PreDefinedValidator) )
            {
                addChild(parentNode, val);
            }
        }
    }


    /**
     * JboObject and JboAttribute supply their extended validator lists. Any other manager has its
     * validator array copied into a new list, which is empty when the array is null.
     */
    private ArrayList getValidatorList(ValidationManager cont)
    {
        if (cont instanceof JboObject)
        {
            return ((JboObject)cont).getExtendedValidatorsList();
        }
        else if (cont instanceof JboAttribute)
        {
            return ((JboAttribute)cont).getExtendedValidatorsList();
        }
        else
        {
            BaseValidator[] children = cont.getValidators();
            ArrayList vals = new ArrayList();
            if (children != null)
            {
                for (int i = 0; i < children.length; i++)
                {
                    vals.add(children[i]);
                }
            }
            return vals;
        }
    }

    /**
     * Adds a structural header node with image index 31 and no full name. DtuTreeCellRenderer
     * therefore draws it with folder.png (when it has no image location) and gives it no tooltip.
     */
    private MutableTreeNode addTextChild(MutableTreeNode parentLoc, String text)
    {
        SysStructureNode newNode = new SysStructureNode(text);
        newNode.setImageIndex(31);
        newNode.setFullName(null);
        newNode.setJboObject(null);
        newNode.setHint(null);
        return addChild(parentLoc, null, newNode);
    }

    /**
     * Returns the stored validator under this name, if there is one. Otherwise builds a new one
     * for attr with the given name and subtype. New ones are not added to the map.
     */
    private PreDefinedValidator getPreDefinedValidator(String name, String subtype, HashMap overrideMap,
                                                       JboEntityAttr attr)
    {
        PreDefinedValidator val = (PreDefinedValidator)overrideMap.get(name);
        if (val == null)
        {
            val = new PreDefinedValidator(attr, attr.getOwningEntity(), attr);
            val.setStrValidatorName(name);
            val.setSubtype(subtype);
        }
        return val;
    }
}
