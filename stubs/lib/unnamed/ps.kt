// Stand-in for the obfuscated pull-to-refresh library's layout interface.
package unnamed

interface ps
