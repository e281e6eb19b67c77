/*
 * Edits the WebLogic application descriptor held by a WeblogicApplicationNode by adding lifecycle
 * listeners and library references. Each add method reads the WeblogicApplication from the node
 * and scans its existing element list for a match. If nothing matches, it creates a new element
 * and appends it. It returns true when the descriptor gained an entry or an existing library entry
 * got a new version. It returns false for blank input, for a duplicate, or when no node was given.
 */
package oracle.jbo.dt.common.weblogic;

import java.io.IOException;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.wl.LibraryRef;
import oracle.jdeveloper.xml.wl.ear.Listener;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplication;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplicationNode;

/**
 * The purpose of this class is to manipulate the application.xml file.
 */
public class ApplicationXml {

  /**
   * Variable containing the reference to a WeblogicApplicationNode
   */
  private WeblogicApplicationNode _weblogicAppNode = null;
        

  /**
   * Constructor
   * @param weblogicAppNode
   */
  public ApplicationXml(WeblogicApplicationNode weblogicAppNode) {
    super();
    
    // A null node is accepted here, and every add method then returns false without doing
    // anything.
    _weblogicAppNode = weblogicAppNode;    
  }
    
  /**
   * 
   * @param listenerType
   * @throws DeployException
   */
  public boolean addApplicationLifecycleListener(String listenerType) throws DeployException, java.io.IOException {
    // Names that are null, empty or only whitespace are rejected before the node is consulted.
    if (listenerType == null || listenerType.trim().isEmpty()) return false;
    if(_weblogicAppNode != null) {
      WeblogicApplication wa = _weblogicAppNode.getWeblogicApplication();
      ElementList<Listener> listeners = wa.getListeners();
      for(Listener listener: listeners) {
        String foundListenerClass = listener.getListenerClass();       
        // Matching is exact and case-sensitive, so a listener class already present makes the call
        // a no-op that returns false.
        if (listenerType.equals(foundListenerClass))
        {
          return false;
        }
      }
      Listener listener = wa.createListener();
      listener.setListenerClass(listenerType);
      listeners.add(listener);
      return true;
    }
    return false;
  }
  
  /**
   * 
   * @param libName
   * @param libVersion
   * @throws DeployException
   */
  public boolean addLibraryReference(String libName, String libVersion)
      throws DeployException, java.io.IOException {
    LibraryRef libraryRef = null;
    if (libName == null || libName.trim().isEmpty()) return false;
    if (_weblogicAppNode != null) {
      WeblogicApplication wa = _weblogicAppNode.getWeblogicApplication();
      ElementList<LibraryRef> libraryRefs = wa.getLibraryRefs();
      for (LibraryRef foundLibraryRef : libraryRefs) {
        String foundLibraryName = foundLibraryRef.getLibraryName();
        if(foundLibraryName == null) continue;
        // Stored names are trimmed before comparing, so a stored " adf " matches libName "adf".
        foundLibraryName = foundLibraryName.trim();
        if (libName.equals(foundLibraryName)) {
          libraryRef = foundLibraryRef;
          // A matching library with no version to apply is left as it is and reported as
          // unchanged. When a version is given, it overwrites the implementation version, and the
          // scan stops at this first match.
          if (libVersion == null) return false;
          libraryRef.setImplementationVersion(libVersion);
          break;
        }
      }
      // No stored name matched, so a new reference is created, and its implementation version is
      // set only when one was given.
      if (libraryRef == null) {
        libraryRef = wa.createLibraryRef();
        libraryRef.setLibraryName(libName);
        if (libVersion != null) {
          libraryRef.setImplementationVersion(libVersion);
        }      
        libraryRefs.add(libraryRef);
      }
      return true;
    }
    return false;
  }
  
  /**
   * 
   * @param libName
   * @throws DeployException
   */
  public boolean addLibraryReference(String libName)
                           throws DeployException, java.io.IOException {
    // Because no version is passed, a library that is already listed makes this return false.
    return addLibraryReference(libName, null);
  }
}
