// Stand-in for the host IDE's application (project) navigator manager: the navigator that shows the open projects' content.
package oracle.ide.navigator;

public class ProjectNavigatorManager extends NavigatorManager
{
}
