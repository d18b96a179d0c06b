// Stand-in for the Fabric API's side marker.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
