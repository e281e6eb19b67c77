// Stand-in for the host IDE: ClassPackageBrowserFilterV2, with the members the project calls.
package oracle.jdeveloper.dialogs;

public interface ClassPackageBrowserFilterV2
{
}
