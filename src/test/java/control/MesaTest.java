package control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import model.Carta;
import model.Movimento;
import view.JanelaTeste;

public class MesaTest {

    @Test
    public void cadaCartaEhDoSeuBaralhoETemImagem() {
        Mesa mesa = new Mesa();
        mesa.criarBaralhoNormal();
        mesa.criarBaralhoAcao();
        for (Carta carta : mesa.getBaralhoNormal()) {
            // The image name is the failure message, so a wrong card is named. Normal cards have
            // type 1 and action cards type 0.
            assertEquals(carta.getCartaImg(), 1, carta.getTipoBaralho());
            // Every card needs its image under /img on the test classpath.
            assertNotNull(carta.getCartaImg(), getClass().getResource("/img/" + carta.getCartaImg() + ".png"));
        }
        for (Carta carta : mesa.getBaralhoAcao()) {
            assertEquals(carta.getCartaImg(), 0, carta.getTipoBaralho());
            assertNotNull(carta.getCartaImg(), getClass().getResource("/img/" + carta.getCartaImg() + ".png"));
        }
    }

    // cada carta jogada no mesmo slot do jogador: "carta" e o resultado que a mesa avisa
    @Test(timeout = 30000) // um caso sem regra abre uma caixa de mensagem e a espera
    public void regrasDosMovimentos() {
        JanelaTeste janela = new JanelaTeste("Ana");
        // Uses the window's Mesa rather than new Mesa() so the notifications reach
        // JanelaTeste.resultados.
        Mesa mesa = janela.getAtorJogador().getMesa();
        mesa.criarJogador("Ana");
        mesa.criarJogador("Bia");
        String[] cartas = { "05nor", "05nor", "05blo", "05nor", "05rec", "++cor", "07nor", "++cor", "05nor", "07nor",
                "05res", "05bli", "05blo", "05des", "--cor", "03des", "03nor", "05nor", "05blo", "03des" };
        for (String carta : cartas) {
            // The first two characters are the number and the rest the type, for example "05blo"
            // gives "05" and "blo".
            Movimento movimento = new Movimento(new Carta(carta.substring(0, 2), carta.substring(2)), 1, 0);
            mesa.executarMovimento(movimento, 1, mesa.getSlotJogador1(0));
        }
        assertEquals(Arrays.asList("2 05", "3 05", "11 05", "7 05", "8 05", "13 ++", "30 5", // inicio, bloqueio, recuperacao, curinga e pontos
                "2 07", "13 ++", "6 05", "3 07", // carta no conjunto do curinga
                "15 05", "5 05", "12 05", "17 05", "14 --", // resistente, protegida e curinga de acao
                "0 03", "2 03", "6 05", "24 05", "16 03"), janela.resultados); // slot vazio, numero diferente e descarte
        assertTrue(mesa.getSlotJogador1(0).isVazio());
        assertEquals(5, mesa.getJogador(1).getPontos());
    }
}
