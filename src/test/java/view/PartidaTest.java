/*
 * Runs two game windows against a real server process and plays through them by clicking their
 * Swing buttons, then checks the result codes, texts and table state each window recorded. Every
 * test gets a new server and two new windows in iniciar, and encerrar disconnects, disposes and
 * stops the process, so no connection carries over. Server messages are handled on each window's
 * listener thread, so tests poll with esperar instead of asserting right away. comecarPartida has
 * Ana ask for the match, which makes her position 1 and the one who starts.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import control.Mesa;
import model.Carta;
import model.Jogador;
import model.SlotCartas;
import rede.AtorJogador;

//duas janelas jogando pelo servidor stand-in, iniciado como no README
public class PartidaTest {

    /**
     * Output and error streams are merged, so the first line read is the server's listening
     * banner.
     */
    Process servidor;

    JanelaTeste ana;

    JanelaTeste bia;

    @Before
    public void iniciar() throws Exception {
        // The server runs as a single-file source program with a path relative to the working
        // directory, so tests must run from the project root.
        servidor = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ServidorJogo.java")
                .redirectErrorStream(true).start();
        // The banner is printed after the server socket is bound, so waiting for this line keeps
        // the first conectar from being refused.
        new BufferedReader(new InputStreamReader(servidor.getInputStream())).readLine(); // o servidor esta escutando
        // Windows are Swing components, so they are built on the event thread.
        naTela(() -> {
            ana = new JanelaTeste("Ana");
            bia = new JanelaTeste("Bia");
        });
    }

    @After
    public void encerrar() throws Exception {
        naTela(() -> {
            // desconectar on a window that never connected just returns 4, so every test can share
            // this teardown; closing first also keeps the listener from reporting a lost
            // connection.
            ana.atorJogador.desconectar();
            bia.atorJogador.desconectar();
            ana.dispose();
            bia.dispose();
        });
        // Waiting for the process to end lets the next test's server bind the same port.
        servidor.destroy();
        servidor.waitFor();
    }

    static void naTela(Runnable acao) throws Exception {
        SwingUtilities.invokeAndWait(acao);
    }

    /**
     * Polls up to 100 times at 100 ms, about 10 seconds, then asserts once more so a condition
     * that never holds fails instead of hanging.
     */
    static void esperar(Callable<Boolean> condicao) throws Exception {
        for (int i = 0; i < 100 && !condicao.call(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condicao.call());
    }

    static int contar(List<Integer> codigos, int codigo) {
        return Collections.frequency(codigos, codigo);
    }

    /**
     * Position 1 is always the window's own player: iniciarNovaPartida creates the local name
     * first and receberJogada swaps the received players back.
     */
    static Jogador jogador(JanelaTeste janela) {
        return janela.atorJogador.getMesa().getJogador(1);
    }

    /**
     * Slots are compared by image name, number plus type, because each window holds its own
     * deserialized cards and Carta does not override equals.
     */
    static List<String> cartas(SlotCartas slot) {
        return slot.getCartas().stream().map(Carta::getCartaImg).collect(Collectors.toList());
    }

    void comecarPartida() throws Exception {
        naTela(() -> {
            ana.conectar();
            bia.conectar();
        });
        // Without this pause Ana's INICIAR could reach the server before Bia's name is registered,
        // and she would get 26 instead of a match.
        Thread.sleep(500); // o servidor guarda os dois nomes
        naTela(ana::iniciarPartida);
        // 16 goes to the player who starts and 17 to the one who waits.
        esperar(() -> ana.codigos.contains(16) && bia.codigos.contains(17));
    }

    // a mao recebe as cartas e cada movimento joga a primeira delas: "carta dono slot"
    static void jogarTurno(JanelaTeste janela, String... movimentos) throws Exception {
        // Indexed by owner minus one and slot: row 0 holds own slots, row 1 the adversary's.
        JButton[][] slots = {
                { janela.btnSlotJogador0, janela.btnSlotJogador1, janela.btnSlotJogador2, janela.btnSlotJogador3,
                        janela.btnSlotJogador4 },
                { janela.btnSlotAdversario0, janela.btnSlotAdversario1, janela.btnSlotAdversario2,
                        janela.btnSlotAdversario3, janela.btnSlotAdversario4 } };
        naTela(() -> {
            // The hand is replaced by exactly the listed cards in order; each move clicks card 0,
            // and saved cards leave the hand, so the i-th string plays the i-th card. For "02nor 1
            // 0" the card is "02" "nor" and the target is slots[0][0].
            jogador(janela).apagarMao();
            for (String movimento : movimentos) {
                jogador(janela).adicionarCartaMao(new Carta(movimento.substring(0, 2), movimento.substring(2, 5)));
            }
            for (String movimento : movimentos) {
                String[] partes = movimento.split(" ");
                janela.btnCartaMao0.doClick();
                slots[Integer.parseInt(partes[1]) - 1][Integer.parseInt(partes[2])].doClick();
                janela.btnSalvarMovimento.doClick();
            }
        });
    }

    // tres turnos de cada um, Ana comeca; cada rodada tem os movimentos da Ana e depois os da Bia
    void jogarPartida(String[][] rodadas) throws Exception {
        comecarPartida();
        for (int rodada = 0; rodada < 3; rodada++) {
            // Copies for the lambdas. 18 announces a turn received from the adversary: Ana starts
            // with 16, so before round r she has r of them, while Bia gets 18 on every turn, r +
            // 1.
            int feitas = rodada;
            int vez = rodada + 1;
            esperar(() -> contar(ana.codigos, 18) == feitas);
            jogarTurno(ana, Arrays.copyOfRange(rodadas[rodada], 0, 3));
            esperar(() -> contar(bia.codigos, 18) == vez);
            jogarTurno(bia, Arrays.copyOfRange(rodadas[rodada], 3, 6));
        }
        // 22 is the last code encerrarPartida sends, so both windows have finished the match.
        esperar(() -> ana.codigos.contains(22) && bia.codigos.contains(22));
    }

    @Test
    public void inicioMostraJanelaEAvisaQueNaoEhAVez() throws Exception {
        assertEquals("19", ana.getTitle());
        JMenu menu = ana.getJMenuBar().getMenu(0);
        assertEquals("Jogo", menu.getText());
        assertEquals("iniciar nova partida", menu.getItem(0).getText());
        assertEquals("conectar", menu.getItem(1).getText());
        assertEquals("desconectar", menu.getItem(2).getText());
        // Before any match each click is answered with 8.
        naTela(() -> {
            ana.btnSlotJogador0.doClick();
            ana.btnCartaMao0.doClick();
            ana.btnSalvarMovimento.doClick();
        });
        assertEquals(Arrays.asList(8, 8, 8), ana.codigos);
    }

    @Test
    public void conectarUmaVez() throws Exception {
        naTela(() -> {
            ana.conectar();
            ana.conectar();
        });
        // The second conectar finds the table connected and returns 1 without opening a socket.
        assertEquals(Arrays.asList(0, 1), ana.codigos);
    }

    @Test
    public void desconectarAvisaOAdversario() throws Exception {
        // Not connected gives 4; after a match Ana gets 3 and the server relays SAIU, shown to Bia
        // as 24.
        naTela(ana::desconectar);
        assertEquals(Arrays.asList(4), ana.codigos);
        comecarPartida();
        naTela(ana::desconectar);
        assertEquals(3, (int) ana.codigos.get(ana.codigos.size() - 1));
        esperar(() -> bia.codigos.contains(24));
    }

    @Test
    public void iniciarPartidaJuntaDoisJogadores() throws Exception {
        naTela(ana::iniciarPartida);
        naTela(ana::conectar);
        naTela(ana::iniciarPartida);
        esperar(() -> ana.codigos.contains(26));
        // 7 is INICIAR before connecting, 6 is the request sent, and 26 is the server's answer
        // with no free player, since Bia is not connected.
        assertEquals(Arrays.asList(7, 0, 6, 26), ana.codigos);

        comecarPartida();
        assertEquals("Ana", ana.lblJogador1Nome.getText());
        assertEquals("Bia", ana.lblJogador2Nome.getText());
        assertEquals("Bia", bia.lblJogador1Nome.getText());
        assertEquals("Ana", bia.lblJogador2Nome.getText());
        List<Carta> mao = jogador(ana).getCartasMao();
        assertEquals(6, mao.size());
        for (int i = 0; i < 6; i++) {
            // The starter's hand is dealt four normal cards followed by two action cards.
            assertEquals(i < 4 ? 1 : 0, mao.get(i).getTipoBaralho());
        }
        assertTrue(ana.atorJogador.isDaVez());
        assertFalse(bia.atorJogador.isDaVez());
    }

    @Test
    public void escolherCartaDevolveAAnterior() throws Exception {
        comecarPartida();
        naTela(() -> {
            Carta primeira = jogador(ana).getCartaMao(0);
            Carta segunda = jogador(ana).getCartaMao(1);
            // Picking again returns the previous card to the end of the hand: after the first pick
            // five cards remain, the second pick leaves four, and the first card comes back at
            // index 4.
            ana.btnCartaMao0.doClick();
            ana.btnCartaMao0.doClick();
            assertEquals(segunda, ana.atorJogador.getMesa().getCartaOrigem());
            assertEquals(primeira, jogador(ana).getCartaMao(4));
            assertEquals(segunda.getNumeroCarta() + " " + segunda.getTipo(), ana.lblNomeCartaSelecionada.getText());
        });
    }

    @Test
    public void escolherSlotMostraACartaOndeFoiEscolhida() throws Exception {
        comecarPartida();
        naTela(() -> {
            String carta = jogador(ana).getCartaMao(0).getCartaImg();
            ana.btnCartaMao0.doClick();
            ana.btnSlotJogador0.doClick();
            assertEquals(Arrays.asList(carta), ana.cartasSlot0Jogador);
            // Choosing another slot removes the shown normal card from the slot chosen before.
            ana.btnSlotAdversario0.doClick(); // a carta normal sai do slot escolhido antes
            assertTrue(ana.cartasSlot0Jogador.isEmpty());
            assertTrue(ana.cartasSlot0Adversario.isEmpty());

            ana.btnSlotJogador1.doClick();
            String outra = jogador(ana).getCartaMao(0).getCartaImg();
            ana.btnCartaMao0.doClick(); // a primeira carta da mao tambem aparece no slot
            assertEquals(Arrays.asList(outra), ana.cartasSlot1Jogador);
            assertTrue(ana.btnSlotJogador1.getIcon() != null);

            // A synthetic mouse-enter event triggers the slot's tooltip update.
            ana.btnSlotJogador1.dispatchEvent(new MouseEvent(ana.btnSlotJogador1, MouseEvent.MOUSE_ENTERED,
                    System.currentTimeMillis(), 0, 1, 1, 0, false));
            assertEquals("0", ana.btnSlotJogador1.getToolTipText());
        });
    }

    @Test
    public void salvarMovimentoPassaAVez() throws Exception {
        comecarPartida();
        naTela(() -> {
            ana.btnSalvarMovimento.doClick();
            ana.btnCartaMao4.doClick(); // carta de acao no proprio slot
            ana.btnSlotJogador0.doClick();
            ana.btnSalvarMovimento.doClick();
        });
        // Saving with nothing chosen gives 13; an action card on an own slot gives 11, and the
        // card stays in the hand.
        assertEquals(Arrays.asList(0, 6, 16, 13, 11), ana.codigos);
        assertEquals(6, jogador(ana).getCartasMao().size());
        assertTrue(ana.cartasSlot0Jogador.isEmpty());

        naTela(() -> {
            for (int slot = 0; slot < 2; slot++) {
                ana.btnCartaMao0.doClick();
                (slot == 0 ? ana.btnSlotJogador0 : ana.btnSlotJogador1).doClick();
                ana.btnSalvarMovimento.doClick();
            }
            // After two saved moves the counter shows 2 and the button changes; the third move
            // ends the turn, empties the hand and passes it to Bia.
            assertEquals("2", ana.lblJogadaValor.getText());
            assertEquals("Finalizar Fase", ana.getTextoBotao());
            ana.btnCartaMao2.doClick(); // carta de acao no slot do adversario
            ana.btnSlotAdversario0.doClick();
            ana.btnSalvarMovimento.doClick();
        });
        assertTrue(jogador(ana).getCartasMao().isEmpty());
        assertFalse(ana.atorJogador.isDaVez());
        assertEquals("Salvar Movimento", ana.getTextoBotao());
        esperar(() -> bia.codigos.contains(18));
        assertEquals(6, jogador(bia).getCartasMao().size());
        assertTrue(bia.atorJogador.isDaVez());
    }

    @Test
    public void rodadaExecutadaNasDuasJanelas() throws Exception {
        comecarPartida();
        // Ana's two 02 cards on her slot 0 score 2 points, the slot ends empty, and after Bia's
        // turn both windows are in turn 2.
        jogarTurno(ana, "02nor 1 0", "02nor 1 0", "03des 2 4");
        esperar(() -> bia.codigos.contains(18));
        jogarTurno(bia, "03nor 1 1", "05nor 1 2", "03des 2 4");
        esperar(() -> ana.codigos.contains(18));

        assertTrue(ana.resultados.contains("30 2"));
        assertTrue(bia.resultados.contains("31 2"));
        assertEquals("2", ana.lblJogador1Pontos.getText());
        assertEquals("2", bia.lblJogador2Pontos.getText());
        assertEquals("2", ana.lblTurnoValor.getText());
        assertEquals("2", bia.lblTurnoValor.getText());
        Mesa mesaAna = ana.atorJogador.getMesa();
        Mesa mesaBia = bia.atorJogador.getMesa();
        // Each window's own slots must equal the other's adversary slots, card for card.
        for (int i = 0; i < 5; i++) {
            assertEquals(cartas(mesaAna.getSlotJogador1(i)), cartas(mesaBia.getSlotJogador2(i)));
            assertEquals(cartas(mesaAna.getSlotJogador2(i)), cartas(mesaBia.getSlotJogador1(i)));
        }
        // Bia's 03nor on her own slot 1 appears in Ana's adversary slot 1.
        assertEquals(1, mesaAna.getSlotJogador2(1).getNumeroCartasNoSlot());
        assertTrue(mesaAna.getSlotJogador1(0).isVazio());
    }

    @Test
    public void fimDaPartidaComDesempatePeloMaiorConjunto() throws Exception {
        jogarPartida(new String[][] {
                { "05nor 1 0", "05nor 1 0", "03des 2 4", "03nor 1 0", "03nor 1 0", "03des 2 4" },
                { "05nor 1 0", "05nor 1 0", "--cor 2 4", "03nor 1 0", "02nor 1 1", "03des 2 4" },
                { "05nor 1 0", "03des 2 4", "03des 2 4", "02nor 1 1", "03des 2 4", "03des 2 4" } });
        // Points tie at 5, so both get 21 before the winner code; Ana's own player wins, which she
        // sees as 19 and Bia, seeing that player in position 2, as 20.
        assertEquals("5", ana.lblJogador1Pontos.getText());
        assertEquals("5", ana.lblJogador2Pontos.getText());
        assertEquals(Arrays.asList(21, 19, 22), ana.codigos.subList(ana.codigos.size() - 3, ana.codigos.size()));
        assertEquals(Arrays.asList(21, 20, 22), bia.codigos.subList(bia.codigos.size() - 3, bia.codigos.size()));
        assertFalse(ana.atorJogador.isDaVez());
        assertFalse(bia.atorJogador.isDaVez());
    }

    @Test
    public void fimDaPartidaEmpatadaMesmoComODesempate() throws Exception {
        // Only action cards on adversary slot 4 are played, so nobody scores and neither player is
        // the winner: 21, then 23, then 22.
        String[] rodada = { "03des 2 4", "03des 2 4", "03des 2 4", "03des 2 4", "03des 2 4", "03des 2 4" };
        jogarPartida(new String[][] { rodada, rodada, rodada });
        assertEquals(Arrays.asList(21, 23, 22), ana.codigos.subList(ana.codigos.size() - 3, ana.codigos.size()));
        assertEquals(Arrays.asList(21, 23, 22), bia.codigos.subList(bia.codigos.size() - 3, bia.codigos.size()));
    }

    @Test
    public void servidorCaiEAConexaoEhPerdida() throws Exception {
        naTela(ana::conectar);
        // Killing the server makes the listener fail while its socket is still open, so it
        // disconnects and reports 25; the next conectar finds no server and returns 2.
        servidor.destroy();
        servidor.waitFor();
        esperar(() -> ana.codigos.contains(25));
        naTela(ana::conectar);
        assertEquals(Arrays.asList(0, 25, 2), ana.codigos);
        // The socket field is protected, so reflection reads it to check desconectar closed it.
        Field socket = AtorJogador.class.getDeclaredField("socket"); // o socket que caiu foi fechado
        socket.setAccessible(true);
        assertTrue(((Socket) socket.get(ana.atorJogador)).isClosed());
        // A null name makes writeUTF throw after the socket opened; the test's own server socket
        // accepts it and reads end of stream, showing conectar closed it and returned 2.
        ana.nome = null; // o jogador cancela o nome: o socket ja aberto eh fechado
        try (ServerSocket porta = new ServerSocket(AtorJogador.PORTA)) {
            naTela(ana::conectar);
            Socket aceito = porta.accept();
            aceito.setSoTimeout(5000);
            assertEquals(-1, aceito.getInputStream().read());
        }
        assertEquals(Arrays.asList(0, 25, 2, 2), ana.codigos);
    }
}
