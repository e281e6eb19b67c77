// Stand-in for the host IDE's oracle.ide.performance PerformanceTracker: a plain version of what the project's code uses.
package oracle.ide.performance;

public class PerformanceTracker
{
}
