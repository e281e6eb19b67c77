// Stand-in for the host IDE's audit metric: a measured value; the stand-in measures none.
package oracle.jdeveloper.audit.analyzer;

public class Metric
{
}
