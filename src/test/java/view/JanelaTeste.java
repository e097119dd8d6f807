package view;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rede.AtorJogador;

//a janela do jogo com as mensagens guardadas em vez de mostradas, e o nome e o servidor ja respondidos
public class JanelaTeste extends GUI {
    private static final long serialVersionUID = 1L;

    /**
     * Filled on the event thread and read by the test thread while a match runs, hence
     * copy-on-write lists.
     */
    public final List<Integer> codigos = new CopyOnWriteArrayList<Integer>();

    public final List<String> resultados = new CopyOnWriteArrayList<String>();

    /**
     * Not final, because a test sets it to null to act as a cancelled name.
     */
    protected String nome;

    public JanelaTeste(String nome) {
        this.nome = nome;
    }

    public AtorJogador getAtorJogador() {
        return atorJogador;
    }

    @Override
    public void notificarResultado(int codigo) {
        codigos.add(codigo);
    }

    @Override
    public void notificarResultado(int codigo, String numero) {
        resultados.add(codigo + " " + numero);
    }

    @Override
    public String obterIdJogador() {
        return nome;
    }

    @Override
    public String obterIdServidor() {
        return "localhost";
    }
}
