/*
 * Shows a browser of the project's classes, narrowed to public non-interface classes assignable to
 * at least one of the given base type names. A label above it describes that constraint. The user
 * cannot leave the panel without a matching selection. The constructor resolves the names through
 * the project's JavaManager into mJavaClasses before installing the filter that reads them.
 * getSelectedClass repeats the same assignability check on the tree's chosen name, and leave
 * relies on that result.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.java.JavaManager;

public class JxmSubClassesPanel extends DtmSubClassesPanel 
{
    protected JMultiLineLabel nlabel = new JMultiLineLabel();
    protected ClassPackageBrowserV2 classTree = new ClassPackageBrowserV2();
    protected final String EMPTY_STR = "Empty"; 
      
    protected boolean mIsInterface;
    JavaManager mJavaManager;
    String[] mNames;
    JavaClass[] mJavaClasses;
    
    public JxmSubClassesPanel(Object ideProject, boolean bInterface, String name, String helpName)
    {
            this(ideProject, bInterface, new String[]{name}, helpName);
    }
    
    public JxmSubClassesPanel(Object ideProject, boolean bInterface, String[] names, String helpName)
    {
        // names[0] is read before the try block, so an empty or null array fails here instead of
        // being caught below. Only the first name is handed to the superclass.
        super(ideProject, names[0], helpName, bInterface);
        try
        {
            // A null project falls back to the active one for resolving classes, although the
            // superclass has already received the null.
            if (ideProject == null)
            {
                ideProject = Ide.getActiveProject();
            }
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            mNames = names;
            mJavaClasses = new JavaClass[mNames.length];
            mIsInterface = bInterface;
            jbInit();
            initLabel();
            JavaManager manager = JavaManager.getJavaManager((Project) ideProject);
            mJavaManager = manager;
            // resolve the required base classes
            for(int i=0;i<mNames.length;i++) {
              // Names that do not resolve leave null slots, which the filter and getSelectedClass
              // skip. For example, with names {A, B} where only A resolves, only subclasses of A
              // are offered.
              mJavaClasses[i]=manager.getClass(mNames[i]);
            }
            classTree.setJavaManager(manager);
            classTree.setFilter(new ClassPackageBrowserFilterV2()
                    {
                        public boolean acceptPackage(String pkg)
                        {
                            // Hides the META-INF package and any package name ending in a
                            // backslash.
                            if (pkg.equals("META-INF"))
                            {
                                return false;
                            }
                            else if(pkg.endsWith("\\"))
                            {
                                return false;
                            }
                            else
                            {
                                return true;
                            }
                        }
                        
                        public boolean acceptClass(JavaClass cls)
                        {
                            // Accepts a class only if it is public and not an interface. This
                            // holds even when mIsInterface is true, so implementers appear but
                            // sub-interfaces never do.
                            if(cls!=null && cls.isPublic() && !cls.isInterface()) {
                                for(int i=0;i<mJavaClasses.length;i++) {
                                  if((mJavaClasses[i]!=null) && (mJavaClasses[i].isAssignableFrom(cls))) {
                                    return true;
                                  }
                                }
                            }
                            return false;
                        }
                    }
                );
            }
        catch (Exception e)
            {
                e.printStackTrace();
            }
              // Placed after the catch so the wait cursor is cleared even when setup throws an
              // Exception.
              setCursor(Cursor.getDefaultCursor());   
    }
    


    void initLabel() {
      int size=mNames.length;
      Object[] args = new Object[size];
      for(int i=0;i<size;i++) {
        args[i]=mNames[i];
      }
      String str;
      // Picks the message for one of three cases: an interface with several names, an interface
      // with one name, or a class. All names are passed as format arguments.
      if(mIsInterface) {
        if(size>1) {
          str=Res.format(1, args);
        }
        else {
          str=Res.format(Res.IMPLEMENTING, args);
        }
      }
      else {
        str=Res.format(2, args);
      }
      nlabel.setText(str);
    }
   
  public void jbInit() throws Exception
    {
        setLayout(new GridBagLayout());
        // Placeholder text, replaced by initLabel, which the constructor calls right after jbInit.
        nlabel.setText("tmp");
        nlabel.setPreferredRows(2);
        classTree.setMode(3);
        add(nlabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                          GridConstraints.NORTHWEST, 
                                          GridConstraints.HORIZONTAL, 
                                          new Insets(0, 5, 0, 5), 0, 0));
        // Only the class tree has weight 1.0 and fills both ways, so it takes the extra space
        // while the label keeps its two preferred rows.
        add(classTree, new GridConstraints(0, 1, 2, 1, 1.0, 1.0, 
                                               GridConstraints.NORTHWEST, 
                             GridConstraints.BOTH, 
                                               new Insets(5, 5, 5, 5), 0, 0));
        
    }
   
     public boolean leave(int fromWhere)
    {
        // An empty or non-matching selection blocks navigation and shows an error dialog instead.
        if (getSelectedClass() == null)
        {
            DtuUtil.errorMessageDialog(this, Res.getString(11), null);
            return false;
        }
      else
        {
            return super.leave(fromWhere);
        }
    }
    public String getSelectedClass()
    {
    String str=classTree.getSelection();
        // mJavaManager stays null if the constructor failed before assigning it, and then nothing
        // counts as selected. The filter's public and non-interface checks are not repeated here.
        if(str!=null && mJavaManager!=null) {
          JavaClass cls=mJavaManager.getClass(str);
          if(cls!=null) {
            for(int i=0;i<mJavaClasses.length;i++) {
              if(mJavaClasses[i]!=null && mJavaClasses[i].isAssignableFrom(cls)) {
                return str;
              }
            }
          }
        }
        return null;
    }
  
    public String getPanelName()
    {
      return Res.getString(9);
    }

  }
