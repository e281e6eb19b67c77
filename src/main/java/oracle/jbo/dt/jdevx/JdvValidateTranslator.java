/*
 * Registers with the compiler as a translator that validates business component XML files during a
 * build. canBuild and translate accept only files whose suffix exactly matches one of the suffixes
 * from getInputTypes. translate walks the sources, resolves each file's IDE node to its object,
 * and hands it to doValidateObject. doValidateObject validates the object only when its output XML
 * is missing, its node is dirty, or the output is older than the source. Files that fail are
 * removed from the caller's sources list and reported through the log given to setLog, so setLog
 * must be called before translate.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.Addin;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.compiler.Translator;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.ojc.interfaces.Storage;

//
// JBO XML Files Validator
//
public final class JdvValidateTranslator implements Translator, Addin
{
  private final static String NAME = "BC4J Validation";
  private Translator.Log _log = null;
  private Project _project = null;
  /**
   * While true, translate returns success at once and validates nothing. Because the flag is
   * static, it affects every instance.
   */
  protected static boolean bInRefactor = false;
  
  public JdvValidateTranslator()
  {
  }
  
  public String getName()
  {
    return NAME;
  }

  public java.util.ArrayList getInputTypes()
  {
    java.util.ArrayList types = new java.util.ArrayList(1);
    types.add(JboFileUtil.JPR_XML_SUFFIX);
    types.add(JboFileUtil.XML_SUFFIX);
    return types;
  }
  
  public java.util.ArrayList getOutputTypes()
  {
    return new java.util.ArrayList(0);
  }
  
  public boolean canBuild(Storage store)
  {
    String fileName = store.getPath();
    java.net.URL fileURL = JboFileUtil.createFileURL(fileName);
    return isCopiableFile(fileURL);
  }

  /**
   * Returns false for every file. Whether a file is revalidated is decided later, inside
   * doValidateObject, by comparing timestamps.
   */
  public boolean needToBuild(Storage store)
  {
    return false;
  }

  protected boolean isCopiableFile(URL fileURL)
  {
    java.util.ArrayList types = getInputTypes();

    // The suffix must not be null, because equals is called on it below.
    String suffix = SysIde.getInstance().getURLSuffix(fileURL);
    
    for(int i =0; i< types.size(); i++)
    {
      String typeName = (String) types.get(i);
      if(suffix.equals(typeName))
      {
        return true;
      }
    }
    
    return false;
  }

  public void updateProject(Project project)
  {
  }
  
  public void setProject(Project project)
  {
    _project = project;
  }
  
  public void setParameter(java.lang.String name, java.lang.String value)
  {
  }

  public void setLog(Translator.Log log)
  {
    _log = log;
  }
  
  public int translate(Project prj, boolean rebuild, 
    java.util.ArrayList sources, java.util.ArrayList results)
   {
    // The method returns 1 only when an exception escapes the loop. A file that fails validation
    // is removed from sources and still leaves the result at 0.
    int numResults = 0; // 0: success; 1: failure;
    
    try{
      // return translation status:
      if (bInRefactor) return numResults;
      java.net.URL fileURL;
      JboBaseObject object = null;
      Element node;
      
      // Iterating from the end lets sources.remove(i) drop the current file without shifting
      // indices still to be visited. An interrupted thread ends the loop early, and the remaining
      // files are left unvalidated.
      for(int i = sources.size()-1; i >= 0 && !Thread.interrupted(); i--)
      {
        Storage storage = (Storage)sources.get(i);
        String fileName = storage.getPath();
        fileURL = JboFileUtil.createFileURL(fileName);
       
        if(isCopiableFile(fileURL))
        {
          node = NodeFactory.find(fileURL);
          if(JboUtil.isInstanceOf(node, JdvXmlNode.class))
          {
            object = ((JdvXmlNode) node).getJboObject();
            
            // A node with no object, or with an object not yet in a package, is looked up again by
            // its file URL in the project's application. If no application is found, object keeps
            // its old value and may be null.
            if( object == null || object.getPackage() == null )
            {
              JboApplication app = JdvApplication.findApplicationInstance(prj);
              if( app != null)
              {
                object = JboUtil.fileURLToObject(app, fileURL );
              }
            }
            
            // A false result means the error was already logged. Removing the file drops it from
            // the list the caller passed in.
            if( !doValidateObject( object, fileURL, node, storage  ))
              sources.remove(i);
          }
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      numResults = 1;
    }
    
    return numResults;
  }

  public void initialize()
  {
    JCompiler.getInstance().registerTranslator(this);
  }
  
  protected boolean doValidateObject( JboBaseObject object, URL fileURL, Element node, Storage storage )
  {
    if(object != null)
    {
      // found the jbo object:
      storage.getPath();
      
      try
      {
        // check if the xml file needs to be validated
        boolean bVal = true;
        URL outXmlURL = object.getOutputXMLFileURL();

        // Example: the output exists, the node is clean, the source was modified at 2000 and the
        // output at 1500. Since 1500 < 2000, the object is revalidated; with the output at 2500 it
        // is skipped.
        if (URLFileSystem.exists(outXmlURL) && (node == null || !((Node) node).isDirty()))
        {
          long timeStampIn = URLFileSystem.lastModified(fileURL);
          long timeStampOut = URLFileSystem.lastModified(outXmlURL);

          bVal = (timeStampOut < timeStampIn);
        }
        
        if(bVal)
        {
          // display a message on the message window for compiler:
          Object [] args = {object.getFullName()};
          // The progress line is written only when the build system's show-progress flag is set.
          if (UnifiedBuildSystem.showCompileProgress)
          {
            oracle.ide.compiler.Compiler.getCompiler().logOutMsg(Res.format(Res.VALIDATEOBJECT, args) + "\n");
          }

          // call object validation:
          object.validateObject();
          
          // if it's a Package whose children are saved in its own XML file, validate them as well:
          if (JboUtil.isInstanceOf(object, oracle.jbo.dt.objects.JboPackage.class) &&
                       !((JboPackage)object).isXMLSeparateObjectSave())
          {
            oracle.jbo.dt.objects.JboPackage pkg = (oracle.jbo.dt.objects.JboPackage) object;
            
            for (int j=0, childCount = pkg.getChildrenSize(); j<childCount; j++)
            {
              // Reassigning object to each child means that, if a child throws, the error message
              // in the catch names that child rather than the package.
              object = pkg.getChild(j);
              object.validateObject();
            }
          }
        }
      }
      catch(Exception ex)
      {
        // Any exception raised during validation becomes a single error entry at position 0, 0, 0
        // in the build log.
        Object [] args = {object.getFullName(), ex.getMessage()};
        _log.error(storage, 0, 0, 0, Res.format(Res.VAL_ERROR,  args));
        // translation failed:
        return false;
      }
    }
    return true;
  }  
}
