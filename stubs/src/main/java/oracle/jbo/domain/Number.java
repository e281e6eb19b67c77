// Working replacement for the business components runtime's Number domain: the Java type of NUMBER columns in the Oracle type map; the design time uses only its name.
package oracle.jbo.domain;

public class Number
{
}
