package a.b.c;

/**
 * Stand-in for the ad middleware's callback to the game.
 */
public interface MiddleOnCallBack {
    void ExitGame(boolean openAd);

    void FiveOnSet(String adID, boolean onSet);
}
