package oracle.jbo.dt.jdevx.methods;

import java.net.URL;

import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;

/**
 * BusinessComponent Update Observer Class.
 **/
class BcmObserver implements Observer
{
  /**
   * Observes java file updates, finds the business component that owns the file, and forwards the
   * change to that component's own observer.
   */
  public BcmObserver()
  {
    super();
  }

  /**
   * Update method can be called by several different java file types 
   * every time their java file is updated.  It resolves the business
   * component owning the file and forwards the change to its observer.
   *
   * @param observed always java file events in this class.  
   * @param change UpdateMessage used to get the message id.
   **/
  public void update(Object observed, UpdateMessage change)
  {
    // Updates from anything other than a JavaFile are ignored.
    if (observed instanceof JavaFile)
    {
      URL fileURL = ((JavaFile)observed).getURL(); 
      // Only the first class in the file decides whether it is mapped as a class file or an
      // interface file. A file with no classes maps to nothing.
      JavaClass[] classes = (JavaClass[])((JavaFile)observed).getClasses().toArray(JavaClass.EMPTY_ARRAY);
      JboBaseObject object = null;
      if (classes != null && classes.length > 0)
      { 
        if (!classes[0].isInterface())
        {
          // must be a class:
          object = JboUtil.fileURLToObject(fileURL);      
        }
        else
        {
          // must be an interface:
          object = BcmMethodUtility.interfaceFileURLToObject(fileURL);      
        }
      }
        
      // Files that map to no business component are dropped. The sys object must be a JdvObject,
      // or the cast throws.
      if (object != null)
      {          
        Observer objObserver = ((JdvObject)object.getSysObject()).getJavaFileObserver();
        BcmMethodUtility.notifyFileObserver(object, (JavaFile)observed, 
          change.getMessageID(), objObserver);          
      }
    }
  }
}
