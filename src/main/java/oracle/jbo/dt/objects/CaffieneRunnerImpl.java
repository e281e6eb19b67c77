package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.system.CaffieneRunner;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysIde;

/**
 * Abstract class CaffieneRunnerImpl implements CaffieneRunner
 */
public abstract class CaffieneRunnerImpl implements CaffieneRunner  {

  /**
   * Runs the generator for the passed in SysDeployPlatform:
   * pre-execute, execute and post-execute.
   * @param sysplatform SysDeployPlatform
   */
  public void runCaffiene(SysDeployPlatform sysplatform) throws Exception{

    // Fails with ClassCastException unless the platform is a JboCorbaPlatform. The three steps run
    // in order, and an exception from any step skips the ones after it.
    JboCorbaPlatform deployPlatform = (JboCorbaPlatform)sysplatform.getPlatform();
    // Old outputs and their nodes are deleted before generating, and nodes are created only
    // afterwards, once the new files exist.
    preExecute(deployPlatform);
    execute(deployPlatform);
    postExecute(deployPlatform);
  }

  public ArrayList getOutputFileURLs(SysDeployPlatform sysplatform){
    return getOutputFileURLs((JboCorbaPlatform)sysplatform.getPlatform());
  }

  /**
   * Return the ArrayList of the passing in JboDeployPlatform
   * @param platform JboDeployPlatform
   * @return ArrayList of the URLs of the generated output files
   */
  protected ArrayList getOutputFileURLs(JboCorbaPlatform platform) {

    // Lists six generated files in the converted common package under the app module's source
    // path. For a remote interface Foo these are FooHolder, FooHelper, FooOperations, _FooStub,
    // FooPOATie and FooPOA, each a .java file.
    ArrayList java2iiopOutFiles = new ArrayList();
    String remoteIntfName = platform.getRemoteInterfaceName();
    URL topDirURL = platform.getOwningAppModule().getSourcePathURL();
    String packageName = platform.getCommonPackageName();
    // The URLs use the converted package name, not the common package name as it is returned.
    packageName = JboCorbaPlatform.getIIOP23CompliantPackageName(packageName);
    java2iiopOutFiles.add(JboFileUtil.getFileURL(topDirURL, packageName, remoteIntfName + "Holder", "java"));
    java2iiopOutFiles.add(JboFileUtil.getFileURL(topDirURL, packageName, remoteIntfName + "Helper", "java"));
    java2iiopOutFiles.add(JboFileUtil.getFileURL(topDirURL, packageName, remoteIntfName + "Operations", "java"));
    java2iiopOutFiles.add(JboFileUtil.getFileURL(topDirURL, packageName, "_" + remoteIntfName + "Stub", "java"));
    java2iiopOutFiles.add(JboFileUtil.getFileURL(topDirURL, packageName, remoteIntfName + "POATie", "java"));
    java2iiopOutFiles.add(JboFileUtil.getFileURL(topDirURL, packageName, remoteIntfName + "POA", "java"));
    return java2iiopOutFiles;
  }

  /**
   * Deletes the previously generated output files and their nodes
   * @param platform
   */
  protected void preExecute(JboCorbaPlatform platform) throws Exception{
    // Builds the same list as postExecute, so the files deleted here are the ones whose nodes are
    // created later.
    SysIde.getInstance().deleteFilesAndNodes(platform.getApplication(),
                                             platform.getCommonNode(),
                                             getOutputFileURLs(platform));
  }

  /**
   * Creates nodes for the generated output files
   * @param platform
   */
  protected void postExecute(JboCorbaPlatform platform) throws Exception{

     SysIde.getInstance().createChildXactNodes(platform, getOutputFileURLs(platform));
     platform.getSysObject().addCommonFileNodes();
  }

  /**
   * Return the URL's object of the AppModule
   * @param am AppModule
   * @return URL'object of the AppModule
   */
  protected URL getOutputRootDir(JboAppModule am) {

    return am.getSourcePathURL();
  }

  /**
   * Return a list of argument for Java command
   * @return list of arguments in the String object for a Java command
   */
  protected List getJavaArgs() {
    List l = new ArrayList();
    // These are system properties that choose the ORB and RMI-IIOP implementation classes for the
    // generator's JVM.
    l.add("-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB");
    l.add("-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton");
    l.add("-Djavax.rmi.CORBA.StubClass=com.inprise.vbroker.rmi.CORBA.StubImpl");
    l.add("-Djavax.rmi.CORBA.UtilClass=com.inprise.vbroker.rmi.CORBA.UtilImpl");
    l.add("-Djavax.rmi.CORBA.PortableRemoteObjectClass=com.inprise.vbroker.rmi.CORBA.PortableRemoteObjectImpl");
    return l;
  }

  /**
   * Return a list of args for the caffiene generator
   * @return list of string args to be executed for the java generator command
   */
  protected List getCaffieneCommand() {
    List l = new ArrayList();
    // The order matters: the tool class comes first, then the tool name, and each -fe or -be flag
    // is followed by its class.
    l.add("com.inprise.vbroker.compiler.tools.tool");
    l.add("java2iiop");
    l.add("-fe");
    l.add("com.inprise.vbroker.compiler.tools.java2XXX");
    l.add("-be");
    l.add("com.inprise.vbroker.compiler.backends.java.JavaBackend");
    return l;
  }

  protected abstract void execute(JboCorbaPlatform platform) throws Exception;
}
