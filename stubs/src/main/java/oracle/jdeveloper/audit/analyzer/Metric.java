// Stand-in for the host IDE: Metric, with the members the project calls.
package oracle.jdeveloper.audit.analyzer;

public class Metric
{
}
