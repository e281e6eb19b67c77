package oracle.jbo.dt.migrate;

import java.util.Collection;

import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.Version;
import oracle.jbo.dt.jdevx.JdvXmlElement;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.mom.xml.DTAttrsHolder;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Adds a DesignTime element to a root-level bc4j ViewObject that lacks one. The version, the code
 * generation flags and _isCodegen come from the ComponentClass, RowClass and DefClass attributes.
 */
public class DtRtMigrator implements ElementMigrator {

    private static final String TAG_DESIGNTIME = "DesignTime";
    private static final String TAG_VIEWOBJECT = "ViewObject";
    private static final String TAG_VARIABLE = "Variable";
    private static final String ATT_VERSION = JboBaseObject.PNAME_version;
    private static final String ATT_COMPONENTCLASS = "ComponentClass";
    private static final String ATT_DEFCLASS = "DefClass";
    private static final String ATT_ROWCLASS = "RowClass";
    private static final String ATT_NAME = "Name";
    private static final String CODE_GENFLAG = "_codeGenFlag2";
    private static final String PNAME_javaGenerated = "_isCodegen";
    private static final String METHOD_GET_ATTR_INVOKE = "getAttrInvokeAccessor";
    private static final String METHOD_CUST = "executeQueryForCollection";

    /**
     * Each flag is a distinct bit so they can be ORed together, and getCodeGenFlag turns the set
     * bits into text. For example, ComponentClass and DefClass alone give 32 | 16 = 48, written as
     * "Def|Coll".
     */
    static int GEN_INIT = 1;
    static int GEN_DELETE = 2;
    static int GEN_ACCESSOR = 4;
    static int GEN_DML = 8;
    static int GEN_DEF = 16;
    static int GEN_COLL = 32;
    static int GEN_VALIDATE = 64;
    static int GEN_MSGBUNDLE = 128;
    static int GEN_PROGRAMMATIC = 256;
    static int GEN_VARIABLE_ACCESSOR = 512;

    static String GEN_INIT_TEXT = "Init";
    static String GEN_DELETE_TEXT = "Delete";
    static String GEN_ACCESSOR_TEXT = "Access";
    static String GEN_DML_TEXT = "DML";
    static String GEN_DEF_TEXT = "Def";
    static String GEN_COLL_TEXT = "Coll";
    static String GEN_VALIDATE_TEXT = "Val";
    static String GEN_MSGBUNDLE_TEXT = "Msg";
    static String GEN_PROGRAMMATIC_TEXT = "Prog";
    static String GEN_VARIABLE_ACCESSOR_TEXT = "VarAccess";


    public DtRtMigrator() {
        super();
    }

    public boolean knowsHowToMigrate(Element element) {
        // Checking the namespace for null first keeps elements without a namespace from throwing.
        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://xmlns.oracle.com/bc4j")) {
            // Only view objects are handled.
            if (!element.getTagName().equals(TAG_VIEWOBJECT))
                return false;

            // We'll only do view objects at root level, if the element is not at the root level,
            // then we presume we've already done it!
            if (!element.isSameNode(element.getOwnerDocument().getDocumentElement()))
                return false;

            // If its VO, then lets see if a DesignTime child exists.
            if (hasDesignTimeChild(element))
                return false;

            // Only an unmigrated root ViewObject gets here, because a DesignTime child marks it as
            // already done.
            return true;
        }

        return false;
    }

    private boolean hasDesignTimeChild(Element e) {
        // getElementsByTagName matches descendants at any depth, so the loop below keeps only
        // DesignTime elements whose parent is this element.
        NodeList nl = e.getElementsByTagName(TAG_DESIGNTIME);

        if (nl == null || nl.getLength() == 0)
            return false;

        for (int i = 0; i < nl.getLength(); i++) {
            if (e.equals(nl.item(i).getParentNode()))
                return true;
        }

        return false;
    }

    public void migrate(XmlContext context, Element element) {
        try {
            // Any failure is printed and swallowed, so the caller sees no error and the element
            // may be left without a DesignTime child.
            doMigrate(context, element);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doMigrate(XmlContext context, Element element) throws Exception {
        JboBaseObject jbo = null;
        Node node = NodeFactory.findOrCreate(context.getURL());
        if (node != null && node instanceof JdvXmlNode)
          jbo = ((JdvXmlNode)node).getJboObject(); // it could be null!
            
        // If JBO file is empty, it hasn't yet been read into memory, we're just working on the XML file, so we'll do our work straight on the DOM.
        JdvXmlElement jdvElement = new JdvXmlElement(element, jbo, context);
        
        DTAttrsHolder dtAttribs = new DTAttrsHolder();
        // The attributes are gathered before the DesignTime element is found or created, so it can
        // be filled from them.
        determineDesignTimeAttributes(element, dtAttribs);
        jdvElement.findOrCreateDesigntimeElement(dtAttribs);
    }

    private void determineDesignTimeAttributes(Element element, DTAttrsHolder dtAttribs) {
        // Gather attributes that make up the design time.

        // version.
        addVersion(dtAttribs);

        // _codeGenFlag.
        int codeGenFlag = 0;
        // Set whenever any of the three class attributes is present, even if no flag bit follows.
        // A RowClass without accessors gives _isCodegen "true" and no _codeGenFlag2.
        boolean isCodeGen = false;

        // getAttribute yields an empty string for a missing attribute, which isEmpty treats the
        // same as null.
        String componentClass = element.getAttribute(ATT_COMPONENTCLASS);
        if (!isEmpty(componentClass)) {
            isCodeGen = true;
            codeGenFlag |= GEN_COLL;
            // We have a collection, so now we need to see if we have any
            // variable accessors
            if (hasVarAccessors(element, componentClass))
                codeGenFlag |= GEN_VARIABLE_ACCESSOR;
            if (hasCustomJavaDataSourceSupport(componentClass))
                codeGenFlag |= GEN_PROGRAMMATIC;

        }

        String rowClass = element.getAttribute(ATT_ROWCLASS);
        if (!isEmpty(rowClass)) {
            isCodeGen = true;
            if (hasAccessors(rowClass))
                codeGenFlag |= GEN_ACCESSOR;
        }

        String defClass = element.getAttribute(ATT_DEFCLASS);
        if (!isEmpty(defClass)) {
            isCodeGen = true;
            codeGenFlag |= GEN_DEF;
        }

        if(codeGenFlag != 0) {
            addCodeGenFlag(dtAttribs, codeGenFlag);
        }

        // _javaGenerated.
        dtAttribs.insert(PNAME_javaGenerated, Boolean.toString(isCodeGen));
    }

    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
    /**
     * Helper method to see if the given class name has accessors.
     *
     * @param className The fully qualified class name to look for
     * @return true if the given class overrides getAttrInvokeAccessor
     */
    private boolean hasAccessors(String className) {
        return hasMethod(className, ViewRowImpl.class, METHOD_GET_ATTR_INVOKE);
    }
    
    /**
     * Takes the parameter types of the first method of that name declared in the base class. It
     * reports whether className itself declares a method with the same signature; inherited
     * methods do not count. Returns false when either class cannot be found in the current
     * project. If the base class declares no such method, next() throws and migrate catches it.
     */
    private boolean hasMethod(String className, Class baseClass, String methodName) {
        // Relies on MigratorFactory.setCurrentProject having been called for the project being
        // migrated.
        Project project = MigratorFactory.getCurrentProject();
        JavaClass cls = JtJot2.getJavaClassFromProject(project, className);
        JavaClass baseJavaClass = JtJot2.getJavaClassFromProject(project, baseClass.getName());
        if (cls != null && baseJavaClass != null) {
            Collection c = baseJavaClass.getDeclaredMethods(methodName);
            JavaMethod jm = (JavaMethod)c.iterator().next();
            JavaType [] paramTypes = jm.getParameterTypes();
            JavaMethod accMethod = cls.getDeclaredMethod(methodName, paramTypes);
            if (accMethod != null)
                return true;
        }
        return false;
    }
    
    /**
     * helper method to see if we have variable accessors,
     * to add the VarAccess code gen flag
     * @return true if a getter for the first variable is declared
     *
     */
    private boolean hasVarAccessors(Element element, String className) {
        // Only the first Variable element found, at any depth, is checked for a getter.
        NodeList nl = element.getElementsByTagName(TAG_VARIABLE);
        if (nl == null || nl.getLength() == 0)
            return false;
        String name = ((Element)nl.item(0)).getAttribute(ATT_NAME);
        Project project = MigratorFactory.getCurrentProject();
        JavaClass cls = JtJot2.getJavaClassFromProject(project, className);
        if (cls == null)
            return false;
        String getterName = getGetterName(name);
        JavaMethod varGetter = cls.getDeclaredMethod(getterName, null);
        return varGetter != null;
    }
    
    /**
     * Derive the name of the getter given the name of the base attribute
     * @param name The name of the base attribute
     * @return The derived name of the getter method
     */
    private String getGetterName(String name) {
        return "get" + JboFileUtil.toUpperFirstChar(name);
    }
    
    private boolean hasCustomJavaDataSourceSupport(String className) {
        return hasMethod(className, ViewObjectImpl.class, METHOD_CUST);
    }

    private void addVersion(DTAttrsHolder dtAttribs) {
        dtAttribs.insert(ATT_VERSION, Version.getAsString());
    }

    private void addCodeGenFlag(DTAttrsHolder dtAttribs, int codeGenFlag) {
        if (codeGenFlag != 0)
            dtAttribs.insert(CODE_GENFLAG, getCodeGenFlag(codeGenFlag));
    }
    
    private String getCodeGenFlag(int codeGenFlag) {
        // The calls run from the lowest to the highest bit, which fixes the order of names in the
        // text.
        String v = "";
        v = addKeyString(codeGenFlag & GEN_INIT, v, GEN_INIT_TEXT);
        v = addKeyString(codeGenFlag & GEN_DELETE, v, GEN_DELETE_TEXT);
        v = addKeyString(codeGenFlag & GEN_ACCESSOR, v, GEN_ACCESSOR_TEXT);
        v = addKeyString(codeGenFlag & GEN_DML, v, GEN_DML_TEXT);
        v = addKeyString(codeGenFlag & GEN_DEF, v, GEN_DEF_TEXT);
        v = addKeyString(codeGenFlag & GEN_COLL, v, GEN_COLL_TEXT);
        v = addKeyString(codeGenFlag & GEN_VALIDATE, v, GEN_VALIDATE_TEXT);
        v = addKeyString(codeGenFlag & GEN_MSGBUNDLE, v, GEN_MSGBUNDLE_TEXT);
        v = addKeyString(codeGenFlag & GEN_PROGRAMMATIC, v, GEN_PROGRAMMATIC_TEXT);
        v = addKeyString(codeGenFlag & GEN_VARIABLE_ACCESSOR, v, GEN_VARIABLE_ACCESSOR_TEXT);
        return v;
    }

    /**
     * value is the flag already masked, so any nonzero value means the bit is set. "|" goes only
     * between names, never in front of the first.
     */
    private String addKeyString(int value, String currentString, String keyString) {
        if (value != 0) {
            if (currentString.length() > 0) {
                currentString = currentString + "|";
            }
            currentString = currentString + keyString;
        }
        return currentString;
    }
}
