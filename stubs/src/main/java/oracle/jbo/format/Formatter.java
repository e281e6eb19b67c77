// Working replacement for the business components runtime's Formatter.
package oracle.jbo.format;

public class Formatter
{
}
