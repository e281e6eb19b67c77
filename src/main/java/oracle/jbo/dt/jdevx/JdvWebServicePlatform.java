/*
 * Declares an empty public class with no members.
 */
package oracle.jbo.dt.jdevx;

public class JdvWebServicePlatform
{
}
