/*
 * Declares what a design-time application needs from the IDE project that hosts it: the project
 * object and its URL, default package naming, package and class lookups, library additions,
 * project property persistence, encodings and keyed application class names. It is an interface
 * only, so any order of calls or shared state is set by the implementations.
 */
package oracle.jbo.dt.system;

import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

public interface SysApplication
{
  Object      getIdeProject();
  URL         getIdeProjectURL();
  ArrayList   getProjectDefaultPackageNames();
  JboApplication findApplicationInstance();
  JboPackage  checkForDynamicPackage(String xmlPkg);
  Object      getAppDatabaseConnections();
  boolean     isCustomNodeEnabled();

  String      getProjectDefaultPackageName();

  void        setDefaultPackage(JboPackage pkg);
  void        addBC4JSecurityLibraryToProject();
  void        addBC4JServiceLibraryToProject();
  void        addEntityBeanLibrariesToProject();
  void        addIntermediaLibrariesToProject();
  URL         getOutputDirectoryURL();
  void        setName(String name);
  void        setDefaultPackageName();
  Object      getJavaClass(String className);
  void        removeJprProperties();
  void        readJprProperties();
  void        writeJprProperties();
  String      getEncoding();
  String      getIanaEncoding();
  /**
   * getAppClassName and saveAppClassName address the same value through one String key.
   */
  String      getAppClassName(String key);
  void        saveAppClassName(String key, String value);

  ArrayList getPackageObjectXMLs(URL url);
  void        addRuntimeLibrariesToProject();
  void        setIdeProject(Object project);
  void checkMultiLevelImportClasspath(JboApplication srcApp);
  
  void adfLibraryRefactor(JboApplication app, boolean removeOldLibNow);
}
