// Stand-in for the LayaAir engine, which no registry serves and which is not rebuilt: only what this app calls.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
