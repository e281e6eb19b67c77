/*
 * Collects design-time helpers. There is a check for running without a UI, and wrappers that run
 * work on the Swing event thread and print any failure instead of throwing. Diagnostic printing
 * happens only in debug builds. Sample exportable methods are generated into a Java class through
 * the IDE's Java utilities, and a walk of a structure-node tree gathers file URLs. All
 * sample-method overloads lead to the six-argument doAddSampleExportMethods, which adds up to
 * three methods and skips any that already exist.
 */
package oracle.jbo.dt.util;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.Version;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;

public class JbuUtil
{
    /** Determine whether we should run in headless mode */
    public static boolean isHeadless()
    {
        // True when AWT reports no display or when the IDE was started with UI creation turned
        // off; either one is enough.
        return GraphicsEnvironment.isHeadless() || !Ide.getIdeArgs().getCreateUI();
      
    }

    /**
     * Runs the task on the Swing event thread and blocks until it finishes. An exception from the
     * task arrives wrapped in InvocationTargetException, and its cause is printed. Every other
     * failure, such as an interruption, is printed too, so the caller never receives an exception.
     */
    static public void invokeAndWaitThread(Runnable runner)
    {
        try
        {
            SwingUtilities.invokeAndWait(runner);
        }
        catch (InvocationTargetException ex)
        {
            Throwable cause = ex.getTargetException();
            if (cause != null)
                cause.printStackTrace();
            else
                ex.printStackTrace();
        }
        catch(Throwable ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Queues the task on the event thread and returns at once; a failure inside the task surfaces
     * on that thread, not here.
     */
    static public void invokeThreadNoWait(Runnable runner)
    {
        try
        {
            SwingUtilities.invokeLater(runner);
        }
        catch(Throwable ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Strip mnemonic from text
     */
    static public String stripMnemonic(String labelText)
    {
        return StringUtils.stripMnemonic(labelText);
    }
    
    /**
     * Form the "sample<field>Exportable" variation from the object name
     */
    static public String getSampleExportableMethodName(String objName)
    {
        // For example "Dept" gives "sampleDeptExportable"; the second and third variations append
        // "2" and "3" to this name.
        return "sample"+objName+"Exportable";
    }

    /**
     * System Diagnostic method
    */
    private static final boolean IDE_TRACING_DISABLED = Boolean.getBoolean("ide.AssertTracingDisabled");
    
    /**
     * Prints to standard error only outside the BCED environment, in a debug build, and while the
     * ide.AssertTracingDisabled property, read once at class load, is not true.
     */
    static public void DiagnosticMsg(String msg)
    {
        if ( !JboUtil.isBcedEnvironment() && 
            (Version.DEBUG_BUILD == 1) && (IDE_TRACING_DISABLED == false) )
            System.err.println( "***BC4J*** "+msg );
            
    }
    // Diagnostic message here
    static public void DiagnosticMsg(String msg, Exception e)
    {
        // The message and the exception are checked and printed independently, so either may be
        // null.
        if ( msg != null && 
             !JboUtil.isBcedEnvironment() && 
            (Version.DEBUG_BUILD == 1) &&
            (IDE_TRACING_DISABLED == false))
        {
            System.err.println( "***BC4J*** "+msg );
        }
        if ( e != null && 
             !JboUtil.isBcedEnvironment() && 
            (Version.DEBUG_BUILD == 1) &&
            (IDE_TRACING_DISABLED == false))
        {
            System.err.println( "***BC4J*** "+e.getMessage() );
            e.printStackTrace();
        }
    }
    
    /**
     * Add sample test methods to the specified class file for the
     * specified object name and the jot file name.
     */
    public static void addSampleExportMethods(Object jotClass, String objName)
    {
        addSampleExportMethods(null, jotClass, objName);
    }
    public static void addSampleExportMethods(JboApplication app, Object jotClass, String objName)
    {
        // Methods are added only when this property is true, which is its default, and the run is
        // a unit test or a debug build.
        boolean bSelect = JboUtil.getJboPropertyBoolean(JboApplication.ADDTESTMETHODS_KEY, true);
        if ((JboApplication.isUnitTest() || 
             Version.DEBUG_BUILD == 1) && bSelect)
        {
            // With retType "void" the return-statement step is skipped, so the "null" return text
            // is not used for the first two variations.
            doAddSampleExportMethods(app, jotClass, objName, "void", "null", null);
        }
    }
    
    /**
     * Add sample test methods to the specified class file for the
     * specified object name and the jot file name.
     */
    public static void doAddSampleExportMethods(Object jotClass, String objName)
    {
        doAddSampleExportMethods(null, jotClass, objName);
    }
    public static void doAddSampleExportMethods(JboApplication app, Object jotClass, String objName)
    {
        doAddSampleExportMethods(app, jotClass, objName, "void", null, null);
    }
    public static void doAddSampleExportMethods(Object jotClass, String objName, String retType, String retStmt)
    {
        doAddSampleExportMethods(jotClass, objName, retType, retStmt, null);
    }
    public static void doAddSampleExportMethods(Object jotClass, String objName, String retType, String retStmt, Object[] fieldMarkers)
    {
        doAddSampleExportMethods(null, jotClass, objName, retType, retStmt, fieldMarkers);
    }
    /**
     * When fieldMarkers has at least two entries, slot 1 supplies the marker passed to
     * addClassMethod. Each method added is stored back into that slot, so it becomes the marker
     * for the next addition. A null slot stays null.
     */
    public static void doAddSampleExportMethods(JboApplication app, Object jotClass, String objName, String retType, String retStmt, Object[] fieldMarkers)
    {
        // Only UT and Internal Dev Build
        boolean bSelect = JboUtil.getJboPropertyBoolean(JboApplication.ADDTESTMETHODS_KEY, true);
        // This entry point applies the same build and property gate itself, so every overload is
        // gated even when called directly.
        if (JboApplication.isUnitTest() || Version.DEBUG_BUILD == 1)
        { 
            if (!bSelect)
            {
                return;
            }
        }
        else
        {
            return; // Disable this for prod
        }
        
        // Check for and add a method named sample<objName>Exportable
        // variations 1 and 2: no Param and a String Param
        String methName = getSampleExportableMethodName(objName);
        // The last argument matches the number of parameters this variation is given (0 here, then
        // 1 and 2); when a method is found, nothing is added for this variation.
        Object method = JboFileUtil.findClassMethod(jotClass, 
                                                    methName, 
                                                    retType, 
                                                    0);
        if (method == null)
        {
            Object marker = fieldMarkers != null && fieldMarkers.length > 1 ? fieldMarkers[1]: null;
            method = SysIde.getJavaUtil().addClassMethod(jotClass, methName, retType, Modifier.PUBLIC, marker);
            if (method != null)
            {
                SysIde.getJavaUtil().addClassComment(jotClass, method, "Sample exportable method.", true);
                // A return statement is written only for a non-void return type with return text.
                if (retType != "void" && retStmt != null)
                {
                    Object methodBlock = SysIde.getJavaUtil().getMethodCodeBlock(method);
                    SysIde.getJavaUtil().addCodeBlockReturn(methodBlock, retStmt);
                }
                if (marker != null) fieldMarkers[1] = method; 
            }
        }

        methName = getSampleExportableMethodName(objName)+"2";
        method = JboFileUtil.findClassMethod(jotClass, 
                                                   methName, 
                                                   retType, 
                                                   1);
        if (method == null)
        {
            Object marker = fieldMarkers != null && fieldMarkers.length > 1 ? fieldMarkers[1]: null;
            method = SysIde.getJavaUtil().addClassMethod(jotClass, methName, retType, Modifier.PUBLIC, marker);
            if (method != null)
            {
                SysIde.getJavaUtil().addMethodParameter(method, "java.lang.String", "testParam1");
                SysIde.getJavaUtil().addClassComment(jotClass, method, "Sample exportable method.", true);
                if (retType != "void" && retStmt != null)
                {
                    Object methodBlock = SysIde.getJavaUtil().getMethodCodeBlock(method);
                    SysIde.getJavaUtil().addCodeBlockReturn(methodBlock, retStmt);
                }
                if (marker != null) fieldMarkers[1] = method; 
            }
        }

        // variation 3: a generic List Param and a String Param
        boolean bGenerics = app != null ? app.isAttrEnumGeneration(): true;
        // Without an application the generic variation is always generated; otherwise the
        // application's setting decides.
        if (bGenerics)
        { 
            // This variation replaces the caller's return type and statement: it takes a
            // List<String> parameter named listParam and returns it.
            retType = "java.util.List<java.lang.String>";
            retStmt = "listParam";
            methName = getSampleExportableMethodName(objName)+"3";
            method = JboFileUtil.findClassMethod(jotClass, 
                                                   methName, 
                                                   retType, 
                                                   2);
            if (method == null)
            {
                Object marker = fieldMarkers != null && fieldMarkers.length > 1 ? fieldMarkers[1]: null;
                method = SysIde.getJavaUtil().addClassMethod(jotClass, methName, retType, Modifier.PUBLIC, marker);
                if (method != null)
                {
                    SysIde.getJavaUtil().addMethodParameter(method, retType, retStmt);
                    SysIde.getJavaUtil().addMethodParameter(method, "java.lang.String", "testParam1");
                    SysIde.getJavaUtil().addClassComment(jotClass, method, "Sample exportable method.", true);
                    if (retType != "void" && retStmt != null)
                    {
                        Object methodBlock = SysIde.getJavaUtil().getMethodCodeBlock(method);
                        SysIde.getJavaUtil().addCodeBlockReturn(methodBlock, retStmt);
                    }
                    if (marker != null) fieldMarkers[1] = method; 
                }
            }
        }
    }
    
    /**
     * Walks depth-first. A child whose child list is non-null counts as a folder and is descended
     * into, even when empty. Other children add their file URL when it is non-null, keeping tree
     * order.
     */
    static protected void addFiles(ArrayList fileList, SysStructureNode node)
    {
        ArrayList nodeList = node.getChildList();
        for (int i=0; i < nodeList.size(); i++)
        {
            SysStructureNode childNode = (SysStructureNode)nodeList.get(i);
            if (childNode.getChildList() != null)
            {
                addFiles(fileList, childNode);
            }
            else
            {
                URL fileURL = childNode.getFileURL();
                if (fileURL != null)
                {
                    fileList.add(fileURL);
                }
            }
        }
    }
    
    /*
     * Scan through the structure tree and pick up those file url's.
     */
    static public ArrayList getFileList(JboBaseObject obj)
    {
        ArrayList fileList = new ArrayList();
        // The root node only collects what the object adds; the root itself is never listed.
        SysStructureNode node = new SysStructureNode(obj.getName());
        obj.addStructurePaneFileNodes(node);
        addFiles(fileList, node);
        return fileList;
    }
}
