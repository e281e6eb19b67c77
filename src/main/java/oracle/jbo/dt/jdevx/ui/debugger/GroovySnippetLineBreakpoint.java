package oracle.jbo.dt.jdevx.ui.debugger;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointLogEntry;
import oracle.ide.runner.DebuggerFileLineBreakpoint;
import oracle.jbo.dt.objects.JboNamedObject;


/**
 * Line breakpoint placed in a Groovy snippet that belongs to a JBO object. Only file, line, scope
 * and properties vary between instances. The breakpoint is always enabled, has no condition, has a
 * pass count of 1, and halts without beeping.
 */
public class GroovySnippetLineBreakpoint implements DebuggerFileLineBreakpoint {
    
    //!MUST BE UNIQUE!
    public static final String BREAKPOINT_ID = "JboGroovySnippet";
    
    private HashMap<String, String> mProperties = new HashMap<String, String>();
    private Context     mContext;
    private URL         mScope;
    private JboNamedObject mNamedObject = null;
    private String      mFileName;
    private int         mLine;
    
    /**
     * namedObject must be non-null and must have an owning base object with an XML file URL, or
     * this throws NullPointerException. The debugger must also be available, because
     * getDefaultScope dereferences the extender callback.
     */
    GroovySnippetLineBreakpoint(Context context, JboNamedObject namedObject, String sFileName, int iLineNumber, String sEditorPageName) {
        mContext = context;
        mNamedObject = namedObject;
        mFileName = sFileName;
        mLine = iLineNumber;
        
        //IMPORTANT!!! This is what uniquely identifies this breakpoint...
        mProperties.put("id", BREAKPOINT_ID);
        //These are useful, and in fact required, to find the breakpoint later on
        mProperties.put("fullName", namedObject.getFullName());
        // findGroovyBreakpoints matches on the "fullName" value alone. Two objects with the same
        // full name therefore share each other's breakpoints.
        mProperties.put("jboType", namedObject.getObjectTypeName());
        mProperties.put("url", _getFileUrl(namedObject));
        mProperties.put("editorPageName", sEditorPageName);
        
        // The scope is resolved once, here. Later changes to the context's project or workspace do
        // not move it. A null result makes the breakpoint match every context in
        // findGroovyBreakpointsInContext.
        mScope = JboBreakpointMediator.getInstance().getDefaultScope(context);
    }
    
    //URL of the XML file that owns this object
    private String _getFileUrl(JboNamedObject namedObject) {
        return namedObject.getOwningBaseObject().getXMLFileURL().toString();
    }

    public String getPackage() {
        return "";
    }
    
    //From  DebuggerFileLineBreakpoint
    public String getFileName() {
        return mFileName;
    }

    //From DebuggerFileLineBreakpoint
    public int getLine() {
        return mLine;
    }

    /**
     * From DebuggerBreakpoint
     * @return a URL corresponding to a url for a file or directory. The  
     * breakpoint will be active only when the context's current file or directory (if no current file)
     * falls on the scope return here.
     */
    public URL getScope() {
        return mScope;
    }

    /**
     * From DebuggerBreakpoint
     * @return true if the breakpoint is already enabled.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getCondition() {
        return null;
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getHiddenCondition() {
        return null;
    }

    public boolean canEditCondition() {
        return false;
    }

    /**
     * From DebuggerBreakpoint
     */
    public int getPassCount() {
        return 1;
    }

    public boolean canEditPassCount() {
        return true;
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getGroupName() {
        return null;
    }

    public boolean canEditGroupName() {
        return true;
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getCustomDescription() {
        // Example: file "Emp.groovy" at line 12 is described as "Emp.groovy 12".
        return mFileName + " " + String.valueOf(getLine());
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getCustomTypeString() {
        return "Groovy Snippet Breakpoint";
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getBreakForThreadNamed() {
        return null;
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getBreakForThreadNotNamed() {
        return null;
    }

    public boolean canEditBreakForThreads() {
        return true;
    }

    /**
     * From DebuggerBreakpoint
     */
    public boolean isHaltOnBreakpointHit() {
        return true;
    }

    /**
     * From DebuggerBreakpoint
     */
    public boolean isBeepOnBreakpointHit() {
        return false;
    }

    /**
     * From DebuggerBreakpoint
     */
    public DebuggerBreakpointLogEntry getLogEntryOnBreakpointHit() {
        return null;
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getEnableBreakpointGroupOnBreakpointHit() {
        return null;
    }

    /**
     * From DebuggerBreakpoint
     */
    public String getDisableBreakpointGroupOnBreakpointHit() {
        return null;
    }

    public boolean canEditBreakpointHitActions() {
        return true;
    }

    /**
     * From DebuggerBreakpoint
     */
    public Map<String, String> getProperties() {
        // Returns the live map, not a copy. Changing it changes how the mediator finds this
        // breakpoint.
        return mProperties;
    }

    /**
     * From DebuggerBreakpoint
     */
    public DebuggerBreakpoint.BreakpointKind getKind() {
        return DebuggerBreakpoint.BreakpointKind.FILE_LINE;
    }

    public JboNamedObject getJboObject() {
        return mNamedObject;
    }
    
   
}
