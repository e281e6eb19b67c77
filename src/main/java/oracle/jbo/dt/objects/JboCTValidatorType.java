/*
 * Loads a validator class from a named library through that library's JavaManager class loader,
 * creates an instance with its no-argument constructor, and stores it in the inherited mJvd before
 * the type's name, display name and type are taken from it. The two loading constructors differ
 * only in naming. When the instance has no name of its own, the IdeValidatorInfo form uses the
 * class's simple name and takes the display name from the info. The string form uses the given
 * validator name, which also becomes the display name.
 */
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
    // reported to the caller as an IllegalArgumentException.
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
      // Type and type name come from the created instance's runtime class, not from the requested
      // class name string.
      setType(inst.getClass());
      setTypeName(inst.getClass().getName());
    }
    // Report the failure to the caller
    catch (Exception e)
    {  
      throw new IllegalArgumentException("Cannot load validator class " + idevalidatorinfo.getValidatorClassName() + " from library " + idevalidatorinfo.getLibraryName(), e);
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
      if (mJvd.getName()== null || "".equals(mJvd.getName()))
        mJvd.setName(validatorName);
      setName(mJvd.getName());
      Object inst = mJvd.getInstance();
      setType(inst.getClass());
      // The display name is the resolved name, so an instance that names itself overrides
      // validatorName here too.
      setDisplayName(mJvd.getName());
    }
    //Report the failure to the caller
    catch( Exception ne )
    {
      throw new IllegalArgumentException("Cannot load validator class " + className + " from library " + libraryName, ne);
    }
  }

  /**
   * Returns the object created by a loading constructor. The no-argument constructor creates none.
   */
  public Object getValidatorInstance()
  {
    return mJvd.getInstance();
  }

}
