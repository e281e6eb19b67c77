package oracle.jbo.dt.objects;

import oracle.jbo.dt.ui.entity.IdeValidatorInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;

public class JboCTValidatorType extends JboValidatorType 
{
  /**
   * Constructor
   */
  public JboCTValidatorType()
  {
    super();
  }

  /**
   * Constructor
   */
  public JboCTValidatorType(IdeValidatorInfo idevalidatorinfo)
  {
    super();
    // Any failure here (library not found, class not loadable, no public no-arg constructor) is
    // swallowed, so the object can be left with no name, type or instance set.
    try 
    {
      JLibrary lib = JLibraryManager.findLibrary(idevalidatorinfo.getLibraryName());
      JavaManager jm = JavaManager.getInstance(lib.getSourcePath(), lib.getClassPath());
      ClassLoader cl = jm.getClassLoader();
      Class c = cl.loadClass(idevalidatorinfo.getValidatorClassName());
      mJvd.setInstance(c.newInstance());
      if (mJvd.getName()== null || "".equals(mJvd.getName()))
        mJvd.setName(idevalidatorinfo.getValidatorClassName().substring(idevalidatorinfo.getValidatorClassName().lastIndexOf(".") + 1));
      setName(mJvd.getName());
      Object inst = mJvd.getInstance();
      setDisplayName(idevalidatorinfo.getDisplayName());
      setType(inst.getClass());
      setTypeName(inst.getClass().getName());
    }
    // Swallow the exception
    catch (Exception e)
    {  
      
    } 
  }

  /**
   * Constructor
   */
  public JboCTValidatorType(String libraryName, String validatorName, 
                            String className)
  {
    super();
    try
    {
      JLibrary lib = JLibraryManager.findLibrary(libraryName);
      JavaManager jm = JavaManager.getInstance(lib.getSourcePath(), lib.getClassPath());
      ClassLoader cl = jm.getClassLoader();
      Class c = cl.loadClass(className);
      mJvd.setInstance(c.newInstance());
      // A name reported by the validator instance wins; validatorName is used only when that is
      // null or empty.
      if (mJvd.getName()== null || "".equals(mJvd.getName()))
        mJvd.setName(validatorName);
      setName(mJvd.getName());
      Object inst = mJvd.getInstance();
      setType(inst.getClass());
      setDisplayName(mJvd.getName());
    }
    //Swallow the exception
    catch( Exception ne )
    {}
  }

  public Object getValidatorInstance()
  {
    return mJvd.getInstance();
  }

}
