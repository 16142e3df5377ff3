/*
 * Part of the server stand-in (see JokeServer): the audio jokes and their files.
 */
package stubserver;

class EssayApi {
    void register(JokeServer server) {
    }
}
