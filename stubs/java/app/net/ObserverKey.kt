// Stand-in for the key type of the merged observer map that ObserverCache keeps (invented name); it is only held as a map key.
package app.net

class ObserverKey
